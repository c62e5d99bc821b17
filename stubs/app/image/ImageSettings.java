// Stand-in for Fresco's image decode settings (a pool size).
package app.image;

public final class ImageSettings {
    public final int size;

    public ImageSettings(int size) {
        this.size = size;
    }
}
