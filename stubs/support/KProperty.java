// Stand-in for kotlin.reflect's KProperty as a delegated property's key: its name.
package support;

public final class KProperty {
    public final String name;

    public KProperty(String name) {
        this.name = name;
    }
}
