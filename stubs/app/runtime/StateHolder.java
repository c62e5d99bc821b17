// Stand-in for Compose runtime's State: a value to read.
package app.runtime;

public interface StateHolder {
    Object getValue();
}
