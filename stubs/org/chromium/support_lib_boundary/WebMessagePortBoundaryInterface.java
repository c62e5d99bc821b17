// Stand-in for AndroidX WebKit's boundary interface WebMessagePortBoundaryInterface (the WebView side of postMessage).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
    void close();
}
