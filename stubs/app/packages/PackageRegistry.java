// Stand-in for React Native's ReactPackage: the native modules and view managers a package adds.
package app.packages;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface PackageRegistry {
    List createNativeModules(ReactApplicationContext reactContext);

    List createViewManagers(ReactApplicationContext reactContext);
}
