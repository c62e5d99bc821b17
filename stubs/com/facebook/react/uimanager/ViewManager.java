// Stand-in for React Native's ViewManager: creates a named native view and sets its props from a JS props map.
package com.facebook.react.uimanager;

import android.content.Context;
import android.view.View;

import java.util.Map;

public abstract class ViewManager<T extends View, C> {
    public abstract String getName();

    protected abstract T createViewInstance(Context context);

    public T createView(Context context) {
        return createViewInstance(context);
    }

    public void updateProperties(T view, Map<String, ?> props) {
        for (Map.Entry<String, ?> e : props.entrySet()) {
            setProperty(view, e.getKey(), e.getValue());
        }
    }

    protected void setProperty(T view, String name, Object value) {
    }
}
