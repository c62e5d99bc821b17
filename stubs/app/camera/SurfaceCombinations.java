// Stand-in for CameraX's combination helper that pairs a preview size with a second stream size.
package app.camera;

import app.factories.SurfaceConfigFactory;
import app.surface.SurfaceCombination;
import app.surface.SurfaceDefaults;
import app.surface.SurfaceSize;
import app.surface.SurfaceType;

import java.util.Collections;
import java.util.List;

public final class SurfaceCombinations {
    private SurfaceCombinations() {
    }

    public static List<SurfaceCombination> combine(SurfaceSize first, SurfaceSize second) {
        SurfaceCombination combination = new SurfaceCombination();
        combination.addConfig(SurfaceConfigFactory.create(SurfaceType.PRIV, first, SurfaceDefaults.DEFAULT_STREAM));
        combination.addConfig(SurfaceConfigFactory.create(SurfaceType.PRIV, second, SurfaceDefaults.DEFAULT_STREAM));
        return Collections.singletonList(combination);
    }
}
