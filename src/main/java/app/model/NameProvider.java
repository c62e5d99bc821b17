/*
 * Extends DirectionPair with a string name.
 */
package app.model;

import app.descriptors.DirectionPair;

public interface NameProvider extends DirectionPair {

  String getName();
}
