/*
 * Annotation type with no members; it carries nothing beyond its presence.
 */
package app.compose;

public @interface ExperimentalMarker {
}
