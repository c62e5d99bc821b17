/*
 * Base for random providers whose subclasses must supply newRandom.
 */
package app.threadlocals;

import java.util.Random;

public abstract class RandomProvider extends RandomProviderBase {

  public RandomProvider() {
    super(0);
  }

  public abstract Random newRandom();
}
