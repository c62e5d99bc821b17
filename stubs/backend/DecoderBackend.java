// Stand-in for Fresco's AnimatedImageFactory backend that the GIF decoder is built with.
package backend;

public interface DecoderBackend {
}
