// Stand-in for Media3's time source handed to a chunk source.
package app.media;

public interface TimeSource {
}
