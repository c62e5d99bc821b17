// Stand-in for a renamed Expo UI composable owner whose content takes a modifier: nothing is drawn; the call is recorded in Composed.
package app.compose;

public class OwnerWrapper {
    public void render(app.ui.descriptors.CarouselItemParams modifier, int scopeId, app.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composed.record("OwnerWrapper", this);
    }
}
