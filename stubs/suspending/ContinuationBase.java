// Stand-in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal), as the image module names it.
package suspending;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
