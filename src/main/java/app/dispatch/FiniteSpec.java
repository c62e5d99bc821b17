/*
 * Vectorized animation that by default reports itself as never infinite.
 */
package app.dispatch;

public interface FiniteSpec extends VectorizedAnimation {

    @Override
    default boolean isInfinite() {
        return false;
    }
}
