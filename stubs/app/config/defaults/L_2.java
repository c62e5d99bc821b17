// Stand-in for Material 3's CardColors.
package app.config.defaults;

public class L_2 {
}
