// Stand-in for an identifier that the UI kit's pager content receives.
package ids;

public class Identifier {
}
