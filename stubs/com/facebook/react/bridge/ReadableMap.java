// Stand-in for React Native's ReadableMap: a map read back by key.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    boolean hasKey(String name);

    HashMap<String, Object> toHashMap();
}
