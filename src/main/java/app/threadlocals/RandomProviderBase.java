/*
 * Picks one process-wide RandomProvider when the class loads, choosing by SDK API level.
 */
package app.threadlocals;

import app.platform.PlatformRandomProvider;
import app.sdk.SdkInfo;

public abstract class RandomProviderBase {

  public static final RandomProvider provider;

  static {
    Integer apiLevel = SdkInfo.apiLevel;
    // A known API level below 34 selects the fallback provider. A null level, or a level of 34 or
    // higher, selects the platform provider.
    provider = apiLevel != null && apiLevel.intValue() < 34 ? new FallbackRandomProvider() : new PlatformRandomProvider();
  }

  public RandomProviderBase() {}

  public RandomProviderBase(int i) {}
}
