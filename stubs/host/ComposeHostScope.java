// Stand-in for a Compose layout scope (renamed) that composable content is called in.
package host;

public interface ComposeHostScope {
}
