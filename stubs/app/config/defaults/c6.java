// Stand-in for Material 3's SelectableDates.
package app.config.defaults;

public interface c6 {
}
