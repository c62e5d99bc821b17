// Stand-in for Fresco's PlatformDecoder.
package platform;

public interface PlatformDecoder {
}
