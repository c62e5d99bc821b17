// Stand-in for a Material 3 component state (renamed) passed to styled content.
package material;

public class MaterialState {
}
