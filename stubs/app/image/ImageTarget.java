// Stand-in for expo-image's ImageViewWrapperTarget: the Glide target that records the size the image was scaled to.
package app.image;

public class ImageTarget {
    public int scaledWidth;
    public int scaledHeight;
}
