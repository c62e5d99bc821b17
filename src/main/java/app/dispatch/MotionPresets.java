/*
 * Builds, once at class load, a map from each animation converter to a float threshold.
 */
package app.dispatch;

import app.collections.MapFactory;

import kotlin.Pair;

public abstract class MotionPresets {
    public static final Object defaultSpecs;

    static {
        Pair[] pairArr = new Pair[9];
        // Nine pairs, one per converter: most use 1, float uses the finer 0.01, and rotation and
        // scale use the coarser 0.4.
        Float f = 1.0f;
        pairArr[0] = new Pair<>(AnimationSpecs.dpConverter, f);
        pairArr[1] = new Pair<>(AnimationSpecs.offsetConverter, f);
        pairArr[2] = new Pair<>(AnimationSpecs.alphaConverter, f);
        Float floatThreshold = 0.01f;
        pairArr[3] = new Pair<>(AnimationSpecs.floatConverter, floatThreshold);
        pairArr[4] = new Pair<>(AnimationSpecs.rectConverter, f);
        pairArr[5] = new Pair<>(AnimationSpecs.sizeConverter, f);
        pairArr[6] = new Pair<>(AnimationSpecs.colorConverter, f);
        Float coarseThreshold = 0.4f;
        pairArr[7] = new Pair<>(AnimationSpecs.rotationConverter, coarseThreshold);
        pairArr[8] = new Pair<>(AnimationSpecs.scaleConverter, coarseThreshold);
        defaultSpecs = MapFactory.mapOf(pairArr);
    }
}
