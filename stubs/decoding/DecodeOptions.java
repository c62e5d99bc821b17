// Stand-in for Fresco's ImageDecodeOptions.
package decoding;

public class DecodeOptions {
}
