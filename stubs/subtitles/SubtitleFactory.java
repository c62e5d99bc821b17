// Stand-in for Media3's SubtitleParser.Factory.
package subtitles;

public interface SubtitleFactory {
    boolean supportsFormat(format.TrackFormat format);

    Object create(format.TrackFormat format);
}
