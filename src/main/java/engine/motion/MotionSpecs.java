/*
 * At class load creates a DynamicLocal backed by an IndexedLambda built with 18, plus one
 * FrictionDecay instance shared by all users.
 */
package engine.motion;

import ui.compose.IndexedLambda;

public abstract class MotionSpecs {

    public static final runtime.DynamicLocal spec;

    public static final FrictionDecay frictionDecay;

    static {
        IndexedLambda lambda = new IndexedLambda(18);
        spec = new runtime.DynamicLocal(lambda);
        frictionDecay = new FrictionDecay();
    }
}
