/*
 * Registers no native modules and one view manager, RNCMaskedViewManager, with the React Native
 * host.
 */
package app.snapshot;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.reactnative.maskedview.RNCMaskedViewManager;

import app.packages.PackageRegistry;

public final class MaskedViewPackage implements PackageRegistry {

    @Override
    public final List createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public final List createViewManagers(ReactApplicationContext reactContext) {
        // Each call creates a new manager instance, and the list returned by Arrays.asList has a
        // fixed size.
        return Arrays.asList(
                new ViewManager[]{new RNCMaskedViewManager()}
        );
    }
}
