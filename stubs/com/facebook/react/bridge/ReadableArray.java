// Stand-in for React Native's ReadableArray: an array read back by index.
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    int size();

    ArrayList<Object> toArrayList();

    default String getString(int index) {
        return (String) toArrayList().get(index);
    }
}
