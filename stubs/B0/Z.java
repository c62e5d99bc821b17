// Stand-in for Compose animation's FiniteAnimationSpec.
package B0;

public interface Z {
}
