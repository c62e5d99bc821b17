// Stand-in for CameraX's feature combination builders: add a config and its pair, or append a combination and start the next.
package app.combos;

import app.factories.SurfaceConfigFactory;
import app.surface.SurfaceCombination;
import app.surface.SurfaceSize;
import app.surface.SurfaceType;

import java.util.List;

public final class CombinationHelper {
    private CombinationHelper() {
    }

    public static void addConfigs(SurfaceCombination combination, Object config, SurfaceType type, SurfaceSize size, Object streamUseCase) {
        combination.addConfig(config);
        combination.addConfig(SurfaceConfigFactory.create(type, size, streamUseCase));
    }

    @SuppressWarnings("unchecked")
    public static SurfaceCombination appendAndNext(List list, SurfaceCombination combination) {
        list.add(combination);
        return new SurfaceCombination();
    }
}
