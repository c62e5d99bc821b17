// Stand-in for Expo UI's view content props (renamed) a compose view's content is called with.
package content;

public class ContentProps {
}
