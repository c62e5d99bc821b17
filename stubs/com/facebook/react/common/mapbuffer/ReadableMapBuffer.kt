// Stand-in for React Native's ReadableMapBuffer and its entries: a key, a typed value.
package com.facebook.react.common.mapbuffer

class ReadableMapBuffer {
    object Y
}
