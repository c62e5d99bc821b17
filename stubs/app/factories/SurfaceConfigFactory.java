// Stand-in for CameraX's SurfaceConfig.create: a type, a size and a stream use case.
package app.factories;

import app.surface.SurfaceSize;
import app.surface.SurfaceType;

import java.util.Arrays;
import java.util.List;

public final class SurfaceConfigFactory {
    private SurfaceConfigFactory() {
    }

    /**
     * Returns the three values as a list here, not a CameraX SurfaceConfig.
     */
    public static List<Object> create(SurfaceType type, SurfaceSize size, Object streamUseCase) {
        return Arrays.asList(type, size, streamUseCase);
    }
}
