// Stand-in for Compose animation's AnimationScope: the running value and its velocity.
package app.dispatch;

import app.runtime.MutableState;

public final class AnimationScope {
    public final MutableState valueState;
    public Object velocity;

    public AnimationScope(MutableState valueState, Object velocity) {
        this.valueState = valueState;
        this.velocity = velocity;
    }
}
