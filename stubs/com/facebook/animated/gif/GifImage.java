// Stand-in for Fresco's GifImage (native GIF decoder): an animated image with no native handle.
package com.facebook.animated.gif;

public class GifImage {
}
