// Stand-in for React Native's ViewManager: creates a named native view under its react tag and applies JS props through its @ReactProp setters.
package com.facebook.react.uimanager;

import android.view.View;

import app.media.codec.MediaCodecHolder;

import java.util.Map;

public abstract class ViewManager<T extends View, C> {
    private W_2 propSetter;

    public abstract String getName();

    protected abstract T createViewInstance(J_2 context);

    /** Creates the view, as the mounting layer does: tag, props, then the Fabric state. */
    public T createView(int reactTag, J_2 context, Map<String, ?> props, StateWrapper stateWrapper) {
        T view = createViewInstance(context);
        view.setId(reactTag);
        updateProperties(view, props);
        updateState(view, props, stateWrapper);
        return view;
    }

    /** ViewManagerPropertyUpdater.updateProps: each prop through the fallback setter, then the transaction's end. */
    public void updateProperties(T view, Map<String, ?> props) {
        if (propSetter == null) {
            propSetter = new MediaCodecHolder(this);
        }
        for (Map.Entry<String, ?> e : props.entrySet()) {
            propSetter.A0(view, e.getKey(), e.getValue());
        }
        onAfterUpdateTransaction(view);
    }

    protected void onAfterUpdateTransaction(T view) {
    }

    public Object updateState(T view, Map<String, ?> props, StateWrapper stateWrapper) {
        return null;
    }

    /** ViewGroupManager.addView: a child that JS places under this manager's view. */
    public void addView(T parent, View child, int index) {
        ((android.view.ViewGroup) parent).addView(child, index);
    }
}
