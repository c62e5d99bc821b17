// Stand-in for AndroidX WebKit's boundary interface JsReplyProxyBoundaryInterface (the WebView side of postMessage).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface {
    Object getOrCreatePeer(java.util.concurrent.Callable<Object> creationCallable);

    void postMessage(String message);
}
