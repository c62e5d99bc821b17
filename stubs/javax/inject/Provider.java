// Stand-in for JSR-330's Provider: supplies an instance.
package javax.inject;

public interface Provider<T> {
    T get();
}
