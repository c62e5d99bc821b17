// Stand-in for AndroidX WebKit's boundary interface WebMessageListenerBoundaryInterface (the WebView side of postMessage).
package org.chromium.support_lib_boundary;

public interface WebMessageListenerBoundaryInterface {
    void onPostMessage(android.webkit.WebView view, java.lang.reflect.InvocationHandler message, android.net.Uri sourceOrigin,
            boolean isMainFrame, java.lang.reflect.InvocationHandler replyProxy);

    String[] getSupportedFeatures();
}
