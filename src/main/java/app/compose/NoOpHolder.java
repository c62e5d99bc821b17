/*
 * Stateless ComposeHandle, exposed as a shared instance through INSTANCE.
 */
package app.compose;

public final class NoOpHolder implements ComposeHandle {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
