// Stand-in for Expo camera's view context (renamed) the camera composable is called with.
package camera;

public class CameraContext {
}
