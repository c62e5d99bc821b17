// Stand-in for expo-video's FullscreenPlayerActivity: the activity that shows a player full screen, its orientation set by the first commit's FullscreenController.
package expo.modules.video;

import android.app.Activity;
import android.os.Bundle;
import expo.modules.video.enums.FullscreenOrientation;
import expo.modules.video.records.FullscreenOptions;
import fullscreen.FullscreenController;
import video.player.FullscreenCallback;

public class FullscreenPlayerActivity extends Activity {
    public static int s0;
    public static final String ORIENTATION_KEY = "orientation";

    public FullscreenController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orientation = getIntent().getStringExtra(ORIENTATION_KEY);
        FullscreenOptions options = new FullscreenOptions(true,
                orientation == null ? FullscreenOrientation.DEFAULT : FullscreenOrientation.valueOf(orientation), false);
        controller = new FullscreenController(this, options, new FullscreenCallback(this, 1), new FullscreenCallback(this, 0));
        setRequestedOrientation((Integer) ((kotlin.Lazy<?>) controller.targetOrientation).getValue());
    }

    @Override
    public void onBackPressed() {
        ((FullscreenCallback) controller.onExit).invoke();
    }
}
