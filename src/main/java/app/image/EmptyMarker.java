/*
 * Class with no members, so its instances carry no state.
 */
package app.image;

public final class EmptyMarker {
}
