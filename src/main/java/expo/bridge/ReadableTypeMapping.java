/*
 * Declares an empty abstract class with no fields or methods.
 */
package expo.bridge;

public abstract class ReadableTypeMapping {

}
