/*
 * Contract for a host that owns a React view and its context. It covers lifecycle calls (show,
 * hide, pause, resume, dispose, reset), named listener and event-handler registration, and status
 * queries. As a JSExceptionHandler it also receives JavaScript exceptions.
 */
package app.react.host;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;

import events.EventHandler;

import config.AlphaConfig;

public interface ReactViewHost extends JSExceptionHandler {
    void addListener(String event, HostListener listener);

    void addView(View view);

    void clear();

    Activity getActivity();

    String getName();

    ReactContext getReactContext();

    View getView();

    void hide();

    void dispose();

    boolean isAttached();

    boolean isReady();

    void onPause();

    void onResume();

    void register(String event, EventHandler listener);

    void remove(String event);

    void reset();

    void setActive(boolean active);

    void setContainer(AlphaConfig container);

    void setVisible(boolean visible);

    void show();
}
