/*
 * Contract that exposes a name together with its callbacks definition.
 */
package app.compose;

public interface CallbacksProvider {
    String getName();

    CallbacksDefinition getCallbacksDefinition();
}
