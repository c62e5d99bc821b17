// Stand-in for React Native's ReactMarkerConstants: the marker names used here.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    REACT_BRIDGELESS_LOADING_START,
    REACT_BRIDGELESS_LOADING_END,
    REACT_BRIDGE_LOADING_START,
    REACT_CONTEXT_THREAD_START
}
