/*
 * Holds one shared lazy value built from a ModuleProvider given 5.
 */
package expo.bridge;

import app.modules.ModuleProvider;

import app.concurrent.Lazy2;

import runtime.Lazy;

public abstract class CoreModulesHolder {
   public static final Lazy coreModules = Lazy2.lazyOf(new ModuleProvider(5));
}
