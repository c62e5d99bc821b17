package expo.bridge;

import logging.ExpoLogger;

import collections.ResolvedList;

public abstract class ExpoModulesLogHolder {
   /**
    * Built once at class load with the tag "ExpoModulesCore".
    */
   public static final ResolvedList logger = new ResolvedList(com.bumptech.glide.f_2.w(new ExpoLogger("ExpoModulesCore")));
}
