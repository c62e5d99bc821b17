// Stand-in for Kotlin's string template concatenation helper.
package strings;

public final class Messages {
    private Messages() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
