// Stand-in for Play Services' task-completion request: the completion it sets and how it fails.
package requests;

public class InputContentRequest {
    public Object completion;

    public void fail(Exception e) {
        ((tasks.TaskCompletion) completion).trySetException(e);
    }
}
