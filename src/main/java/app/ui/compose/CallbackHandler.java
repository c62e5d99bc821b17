/*
 * Abstract callback with one success hook and one failure hook that receives the cause.
 */
package app.ui.compose;

public abstract class CallbackHandler {
    public abstract void onResult();
    public abstract void onFailure(Throwable cause);
}
