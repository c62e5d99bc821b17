// Stand-in for Jetpack Compose's Shape: nothing is drawn.
package K0;

public interface l {
}
