// Stand-in for Jetpack Compose's Modifier as a scope's content takes it (renamed).
package descriptors;

public class CarouselItemParams {
}
