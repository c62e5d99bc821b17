// Stand-in for React Native's JSExceptionHandler: handles exceptions raised while running JS.
package com.facebook.react.bridge;

public interface JSExceptionHandler {
    void handleException(Exception e);
}
