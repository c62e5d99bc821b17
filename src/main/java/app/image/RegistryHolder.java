/*
 * Holds one static insertion-ordered map and a singleton instance.
 */
package app.image;

import java.util.LinkedHashMap;

public final class RegistryHolder {
    public final static LinkedHashMap cache = new LinkedHashMap<>();

    public static final RegistryHolder INSTANCE;

    static {
        INSTANCE = new RegistryHolder();
    }
}
