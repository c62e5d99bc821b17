// Stand-in for Compose foundation's MutatePriority.
package app.dispatch;

/**
 * Only Default here; Compose's MutatePriority also has UserInput and PreventUserInput.
 */
public enum DispatchMode {
    Default
}
