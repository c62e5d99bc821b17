// Stand-in for react-native-masked-view's RNCMaskedViewManager: makes the app's SnapshotView and sets its androidRenderingMode prop.
package org.reactnative.maskedview;

import android.content.Context;

import com.facebook.react.uimanager.ViewManager;

import app.snapshot.SnapshotView;

public class RNCMaskedViewManager extends ViewManager<SnapshotView, Object> {
    @Override
    public String getName() {
        return "RNCMaskedView";
    }

    @Override
    protected SnapshotView createViewInstance(Context context) {
        return new SnapshotView(context);
    }

    @Override
    protected void setProperty(SnapshotView view, String name, Object value) {
        if (name.equals("androidRenderingMode")) {
            view.setRenderingMode((String) value);
        }
    }
}
