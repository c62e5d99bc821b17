// Stand-in for Fresco's ImageDecodeOptions.
package decoding;

public class DecodeOptions {
    public android.graphics.Bitmap.Config bitmapConfig = android.graphics.Bitmap.Config.ARGB_8888;
}
