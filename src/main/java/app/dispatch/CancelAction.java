/*
 * Cancellation exception whose mode decides whether a stack trace is captured.
 */
package app.dispatch;

import app.trace.Stacks;

import java.util.concurrent.CancellationException;

public final class CancelAction extends CancellationException {
    public final int mode;

    public CancelAction(String str, int i) {
        super(str);
        this.mode = i;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Modes 0 and 1 skip the stack walk and leave an empty trace (a shared array for 0, a new
        // one for 1); other modes record it normally.
        switch (mode) {
            case 0:
                setStackTrace(Stacks.EMPTY);
                return this;
            case 1:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public CancelAction(int i) {
        // Mode 3 selects the module message, and any other value selects the app context message.
        super(i == 3 ? "Module destroyed. All coroutines are cancelled." : "App context destroyed. All coroutines are cancelled.");
        this.mode = i;
    }
}
