/*
 * Contract for an object that can dispose the composition it hosts.
 */
package app.compose;

public interface CompositionHost {
    void disposeHostedComposition();
}
