// Stand-in for expo-video's FullscreenPlayerActivity: the activity that shows a player full screen.
package expo.modules.video;

import android.app.Activity;

public class FullscreenPlayerActivity extends Activity {
    public static int s0;
}
