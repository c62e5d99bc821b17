// Stand-in for react-native-screens' tab selection source: whether a tab was picked by the user or by code.
package app.navigation;

public enum SelectionSource {
    USER,
    PROGRAMMATIC
}
