// Stand-in for Expo's FunctionCallException: a module function call that failed.
package errors;

public class InvocationException extends RuntimeException {
    public InvocationException(String message, Throwable cause) {
        super(message, cause);
    }
}
