// Stand-in for the content slot that the UI kit's pager composable receives.
package text;

public interface TextLayout {
}
