// Stand-in for AndroidX WebKit's boundary interface WebMessageBoundaryInterface (the WebView side of postMessage).
package org.chromium.support_lib_boundary;

public interface WebMessageBoundaryInterface {
    @Deprecated
    String getData();

    java.lang.reflect.InvocationHandler getMessagePayload();

    java.lang.reflect.InvocationHandler[] getPorts();
}
