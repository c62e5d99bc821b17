// Stand-in for Glide's Option: a keyed decode option with a default value and a cache-key updater.
package options;

import java.security.MessageDigest;

public final class ImageOption {
    public interface CacheKeyUpdater {
        void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
    }

    public static final CacheKeyUpdater DEFAULT_UPDATER = (keyBytes, value, messageDigest) -> {
    };

    public final String key;
    public final Object defaultValue;
    public final CacheKeyUpdater updater;

    public ImageOption(String key, Object defaultValue, CacheKeyUpdater updater) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }
}
