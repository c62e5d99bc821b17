// Stand-in for CameraX's default stream use case of a surface config.
package app.surface;

public final class SurfaceDefaults {
    public static final Object DEFAULT_STREAM = "DEFAULT";

    private SurfaceDefaults() {
    }
}
