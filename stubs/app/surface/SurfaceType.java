// Stand-in for CameraX's SurfaceConfig.ConfigType.
package app.surface;

public enum SurfaceType {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
