// Stand-in for Expo's view callbacks definition: the names of a view's callbacks.
package app.compose;

public final class CallbacksDefinition {
}
