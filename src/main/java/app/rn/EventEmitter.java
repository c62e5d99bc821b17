/*
 * Sends native events to JavaScript: emitEvent converts the Bundle payload into a WritableMap and
 * emits it under the given name through the device event emitter module of reactContext.
 * reactContext must be assigned before the first emitEvent call.
 */
package app.rn;

import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.Collections;
import java.util.List;

import events.InterfaceProvider;

import modules.ModuleInterface;

public final class EventEmitter implements InterfaceProvider, ModuleInterface {
    public ReactContext reactContext;

    @Override
    public List getInterfaces() {
        // Reports InterfaceProvider as the only interface this module exposes.
        return Collections.singletonList(InterfaceProvider.class);
    }

    @Override
    public void emitEvent(String name, Bundle payload) {
        WritableMap map = Arguments.fromBundle(payload);
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(name, map);
    }
}
