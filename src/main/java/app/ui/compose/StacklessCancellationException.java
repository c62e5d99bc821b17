/*
 * CancellationException whose fillInStackTrace does not capture the current stack. It installs a
 * preset trace chosen by the variant field and returns itself.
 */
package app.ui.compose;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellationException extends CancellationException {

    /**
     * Selects the preset trace: 0 uses StackTraces.EMPTY, 1 uses the effect trace elements, and
     * any other value the task trace elements.
     */
    public final int variant;

    public StacklessCancellationException(String str, int i) {
        // Assigned before super(): the Throwable constructor already calls fillInStackTrace().
        this.variant = i;
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.variant) {
            case 0:
                setStackTrace(StackTraces.EMPTY);
                return this;
            case 1:
                setStackTrace(effects.EffectTraces.ELEMENTS);
                return this;
            // Covers every variant other than 0 and 1.
            default:
                setStackTrace(tasks.TaskTraces.ELEMENTS);
                return this;
        }
    }
}
