// Stand-in for Material 3's CardElevation.
package app.config.defaults;

public class M_2 {
}
