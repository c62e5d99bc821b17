/*
 * Single-method contract for anything that supplies a value.
 */
package app.image;

public interface ResultProvider {
    Object getValue();
}
