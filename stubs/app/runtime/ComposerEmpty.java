// Stand-in for Compose runtime's Composer.Empty: the marker of a slot not yet remembered.
package app.runtime;

public final class ComposerEmpty {
    public static final Object Empty = new Object();

    private ComposerEmpty() {
    }
}
