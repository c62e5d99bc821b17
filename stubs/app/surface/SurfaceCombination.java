// Stand-in for CameraX's SurfaceCombination: a list of surface configs.
package app.surface;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceCombination {
    public final List<Object> configs = new ArrayList<>();

    public boolean addConfig(Object config) {
        return configs.add(config);
    }
}
