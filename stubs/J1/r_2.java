// Stand-in for Jetpack Compose's Modifier: an element chain with nothing to draw.
package J1;

public interface r_2 {
    /**
     * Drops this and returns other, where Compose's then keeps both.
     */
    default r_2 q(r_2 other) {
        return other == o_2.x ? this : other;
    }
}
