// Stand-in for Media3's ExtractorsFactory.
package extraction;

public interface ExtractorProvider extends StreamExtractorFactory {
}
