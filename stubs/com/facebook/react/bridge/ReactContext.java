// Stand-in for React Native's ReactContext: a Context that knows the current activity, its lifecycle listeners, the native modules and the JS modules.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

import js.JsHost;

public class ReactContext extends ContextWrapper {
    public final CopyOnWriteArraySet<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArraySet<>();
    private WeakReference<Activity> currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public void onHostResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostResume();
        }
    }

    public void onHostPause() {
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostPause();
        }
    }

    public void onHostDestroy() {
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostDestroy();
        }
        currentActivity = null;
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.add(listener);
    }

    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.remove(listener);
    }

    public <T> T getJSModule(Class<T> jsInterface) {
        if (jsInterface == DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            DeviceEventManagerModule.RCTDeviceEventEmitter emitter = JsHost::send;
            return jsInterface.cast(emitter);
        }
        if (jsInterface == RCTEventEmitter.class) {
            // The targetTag is dropped here, whereas React Native's RCTEventEmitter passes it to
            // JS with the event.
            RCTEventEmitter emitter = (targetTag, eventName, event) -> JsHost.send(eventName, event);
            return jsInterface.cast(emitter);
        }
        throw new IllegalArgumentException("No JS module " + jsInterface.getName());
    }

    /** The registered native module of that class, as the React instance holds it. */
    public <T> T getNativeModule(Class<T> moduleClass) {
        for (Object module : JsHost.current.nativeModules.values()) {
            if (moduleClass.isInstance(module)) {
                return moduleClass.cast(module);
            }
        }
        return null;
    }

    public void runOnNativeModulesQueueThread(Runnable runnable) {
        // Runs inline on the calling thread here, whereas React Native posts the runnable to the
        // native modules queue thread.
        runnable.run();
    }
}
