/*
 * Holds one shared ResolvedList wrapping a single ExpoLogger tagged "ExpoModulesCore".
 */
package expo.bridge;

import logging.ExpoLogger;

import collections.ResolvedList;

public abstract class ExpoModulesLogHolder {
   public static final ResolvedList logger = new ResolvedList(kotlin.collections.CollectionsKt.listOf(new ExpoLogger("ExpoModulesCore")));
}
