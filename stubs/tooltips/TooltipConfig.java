// Stand-in for Material 3's tooltip state/config (renamed) a tooltip is shown with.
package tooltips;

public class TooltipConfig {
}
