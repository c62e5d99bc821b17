// Stand-in for react-native-masked-view's RNCMaskedViewManager: makes the app's SnapshotView and sets its androidRenderingMode prop.
package org.reactnative.maskedview;

import com.facebook.react.uimanager.J_2;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import app.snapshot.SnapshotView;

public class RNCMaskedViewManager extends ViewManager<SnapshotView, Object> {
    @Override
    public String getName() {
        return "RNCMaskedView";
    }

    /**
     * The library's manager creates an RNCMaskedView here, not the app's SnapshotView.
     */
    @Override
    protected SnapshotView createViewInstance(J_2 context) {
        return new SnapshotView(context);
    }

    @ReactProp(name = "androidRenderingMode")
    public void setAndroidRenderingMode(SnapshotView view, String renderingMode) {
        view.setRenderingMode(renderingMode);
    }
}
