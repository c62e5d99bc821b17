// Stand-in for Jetpack Compose's Modifier: an element chain with nothing to draw.
package J1;

public interface r_2 {
}
