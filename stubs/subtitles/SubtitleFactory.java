// Stand-in for Media3's SubtitleParser.Factory.
package subtitles;

public interface SubtitleFactory {
}
