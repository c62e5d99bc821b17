// Stand-in for Expo UI's one-value event payload records (e.g. { value }).
package expo.modules.ui

data class GenericEventPayload1<T>(val value: T)
