/*
 * Declares an empty abstract class with no fields or methods.
 */
package mathutil;

public abstract class RoundingModeSwitchMap {

}
