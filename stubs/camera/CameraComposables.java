// Stand-in for Expo camera's camera view composable: nothing is drawn; the call is recorded in Composed.
package camera;

import androidx.compose.runtime.Composed;

public final class CameraComposables {
    private CameraComposables() {
    }

    public static void cameraView(CameraContext context, Object props, int changed, Object content, runtime.Composer composer, int flags) {
        Composed.record("CameraView", props);
    }
}
