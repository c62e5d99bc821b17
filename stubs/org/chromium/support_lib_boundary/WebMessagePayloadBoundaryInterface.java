// Stand-in for AndroidX WebKit's boundary interface WebMessagePayloadBoundaryInterface (the WebView side of postMessage).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
