// Stand-in for a serialization library's input helpers: the raw value behind an input.
package values;

import encoding.Input;

public final class Inputs {
    private Inputs() {
    }

    public static Object unwrap(Input input) {
        return input;
    }
}
