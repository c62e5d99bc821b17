// Stand-in for an Expo UI view that composes its content (renamed): the composable calls its restart lambdas replay.
package app.ui.compose;

import runtime.Composer;

public interface ComposeHost {
    void render(Object content, Boolean enabled, Object first, Object second, Object third, Composer composer, int changed);

    void renderLayout(Object first, Object second, Composer composer, int changed);

    void renderSurface(Object first, Object second, Object third, Composer composer, int changed);
}
