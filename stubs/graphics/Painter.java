// Stand-in for Jetpack Compose's Painter: an image to draw; nothing is drawn.
package graphics;

public class Painter {
}
