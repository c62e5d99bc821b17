// Stand-in for Kotlin's SdkVersion: the Android API level, or null when not on Android.
package app.sdk;

public final class SdkInfo {
    public static final Integer apiLevel = read();

    private SdkInfo() {}

    private static Integer read() {
        try {
            return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
