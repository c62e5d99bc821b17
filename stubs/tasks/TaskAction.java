// Stand-in for Play Services' continuation step that completes a task.
package tasks;

public interface TaskAction {
    void execute(TaskCompletion completion) throws Exception;
}
