// Stand-in for Material 3's colors of a shaped toggle frame.
package app.config.defaults;

public interface A6_2 {
}
