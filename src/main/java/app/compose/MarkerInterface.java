/*
 * Interface with no methods; implementing it only tags a type.
 */
package app.compose;

public interface MarkerInterface {
}
