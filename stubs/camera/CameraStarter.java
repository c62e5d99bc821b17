// Stand-in for a composable slot (renamed) that renders its value in a host view.
package camera;

public interface CameraStarter {
    void render(Object value, app.ui.compose.ComposeHost host, runtime.Composer composer, int changed);
}
