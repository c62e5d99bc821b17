/*
 * Holds the MotionDefaults singleton, a spring AnimationSpec created once at class load, and a
 * shared DefaultOffsetDecay.
 */
package engine.motion;

import app.dispatch.AnimationSpec;
import app.dispatch.AnimationSpecs;

public final class MotionDefaults {

    public static final MotionDefaults INSTANCE = new MotionDefaults();

    public static final AnimationSpec animationSpec = AnimationSpecs.spring(0.0f, 0.0f, null, 7);

    public static final DefaultOffsetDecay defaultDecay = new DefaultOffsetDecay();
}
