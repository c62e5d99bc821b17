package image.gif;

import animated.AnimatedImageResult;

import backend.DecoderBackend;

import closeables.CloseableAnimatedImage;

import decoding.DecodeOptions;

import platform.PlatformDecoder;

import references.ReferenceCloser;

import com.facebook.animated.gif.GifImage;

/**
 * Holds the optional GIF and WebP image instances and wraps animated images in a
 * {@link CloseableAnimatedImage}.
 */
public final class GifImageDecoder {

  /**
   * Builds an {@link AnimatedImageResult} for the given image and wraps it in a
   * {@link CloseableAnimatedImage}.
   *
   * @param gifImage the animated image to wrap
   */
  public static CloseableAnimatedImage decode(final String
      str, DecodeOptions dec, final GifImage gifImage) {

    // The builder starts with no preview and no frames, so the finally block below has nothing to
    // release unless the copy constructor sets them.
    final AnimatedImageResult builder = new AnimatedImageResult(gifImage);
    builder.preview = null;
    builder.frames = null;
    builder.source = str;
    final AnimatedImageResult result;
    try
    {
      result = new AnimatedImageResult(builder);
    }
      finally
    {
      // Runs even if the copy throws, so references held by the builder are always released and
      // cleared; the result keeps its own copy.
      ReferenceCloser.closeSafely(builder.preview);
      builder.preview = null;
      ReferenceCloser.closeAllSafely(builder.frames);
      builder.frames = null;
    }

    // The wrapper is marked stateful and returned holding the copied result, not the builder.
    final CloseableAnimatedImage baseCloseableStaticBitmap = new CloseableAnimatedImage();
    baseCloseableStaticBitmap.imageResult = result;
    baseCloseableStaticBitmap.stateful = true;
    return baseCloseableStaticBitmap;
  }

  /** The GIF image instance, or null if it could not be created. */
  public static final GifImage gifImage;

  /** The WebP image instance, or null if it could not be loaded. */
  public static final GifImage webPImage;

  /* Loads the optional image implementations; each stays null if unavailable. */
  static {
    // Each optional implementation is loaded on its own; a failure (any Throwable, including a
    // missing class) leaves only that field null.
    GifImage image;
    try {
      image = GifImage.class.newInstance();
    } catch (final Throwable ex) {
      image = null;
    }
    gifImage = image;

    // Loaded by name so the class is only needed at run time; a missing class or failed cast gives
    // null.
    try {
      image = (GifImage)
          Class.forName("com.facebook.animated.webp.WebPImage").newInstance();
    } catch (final Throwable ex) {
      image = null;
    }
    webPImage = image;
  }

  /**
   * Creates a new {@link GifImageDecoder}; the arguments are not used.
   */
  public GifImageDecoder(
      final DecoderBackend imageDecoder,
      final PlatformDecoder imagePlatformDecoder,
      final boolean forceStaticImage) {
  }
}
