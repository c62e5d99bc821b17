// Stand-in for a Callable whose result is posted to a consumer on a handler.
package calls;

public interface ResultCallable {
    Object call() throws Exception;
}
