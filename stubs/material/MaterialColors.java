// Stand-in for a Material 3 colours holder (renamed) passed to styled content.
package material;

public class MaterialColors {
}
