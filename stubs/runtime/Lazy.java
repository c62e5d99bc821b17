// Stand-in for Kotlin's Lazy under the renamed package that the files use.
package runtime;

public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
