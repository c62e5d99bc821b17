// Stand-in for Expo's record/option conversion exception: an argument that could not be converted.
package filesystem.options;

public class OptionException extends RuntimeException {
    public OptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
