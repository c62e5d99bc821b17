// Stand-in for expo-image's ContentFit: the CSS object-fit modes.
package expo.modules.image.enums;

public enum ContentFit {
    Contain, Cover, Fill, None, ScaleDown
}
