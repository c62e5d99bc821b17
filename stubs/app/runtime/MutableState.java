// Stand-in for Compose runtime's MutableState: holds one value.
package app.runtime;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
