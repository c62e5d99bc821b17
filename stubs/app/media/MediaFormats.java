// Stand-in for CameraX's video quality defaults (codec MIME types and the lazy profile lists) and Media3's MediaFormat helpers.
package app.media;

import java.util.Collections;
import java.util.List;

import runtime.Lazy;

public final class MediaFormats {
    public static final String extraAudioCodec = "audio/opus";
    public static final String baseVideoCodec = "video/hevc";
    public static final String extendedVideoCodec = "video/x-vnd.on2.vp9";
    public static final String commonVideoCodec = "video/av01";
    public static final String optionalVideoCodec = "video/dolby-vision";
    public static final String extraVideoCodec = "video/x-vnd.on2.vp9";
    public static final Lazy defaultProfiles = fixed(Collections.emptyList());
    public static final Lazy extraProfiles = fixed(Collections.emptyList());

    private MediaFormats() {
    }

    private static Lazy fixed(List<?> value) {
        return new Lazy() {
            public Object getValue() {
                return value;
            }

            public boolean isInitialized() {
                return true;
            }
        };
    }

    public static CodecTable createDefault() {
        return new CodecTable(Collections.emptyMap());
    }

    public static float getFloat(android.media.MediaFormat format, String key, float defaultValue) {
        return format.containsKey(key) ? format.getFloat(key) : defaultValue;
    }

    public static Object toTrackFormat(android.media.MediaFormat format) {
        return format;
    }
}
