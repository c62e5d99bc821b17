// Stand-in for Media3's MediaSource.Factory.
package mediasource;

public interface SourceFactory {
}
