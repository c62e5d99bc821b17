// Stand-in for Material 3's pager indicator.
package indicator;

public class Indicator {
}
