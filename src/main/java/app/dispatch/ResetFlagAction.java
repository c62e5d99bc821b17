package app.dispatch;

import app.callback.ActionCallback;
import app.lang.Unit;

/**
 * Callback that clears isCollecting on its AnimatableState and returns Unit.
 */
public final class ResetFlagAction implements ActionCallback {
    public final int kind;
    public final AnimatableState owner;

    public ResetFlagAction(int kind, AnimatableState owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Every kind, including ones other than 0, takes the same reset.
        switch (kind) {
            case 0:
                this.owner.isCollecting = false;
                break;
            default:
                this.owner.isCollecting = false;
                break;
        }
        return Unit.INSTANCE;
    }
}
