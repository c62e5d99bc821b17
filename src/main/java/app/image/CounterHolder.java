/*
 * Holds one mutable static int counter and a shared instance.
 */
package app.image;

public final class CounterHolder {
    public static int count;

    public static final CounterHolder INSTANCE = new CounterHolder();
}
