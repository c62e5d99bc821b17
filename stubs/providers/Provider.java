// Stand-in for a value provider that the UI kit's pager content receives.
package providers;

public interface Provider {
}
