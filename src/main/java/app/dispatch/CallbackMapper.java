/*
 * Adapts a two-argument callback into a one-argument function. The mode decides how the single
 * argument becomes the callback's two arguments, and invoke always returns Unit.
 */
package app.dispatch;

import app.collections.AccessOptions;
import app.collections.Maps;
import app.lang.Unit;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackMapper implements Function1 {
    public final int mode;
    public final Function2 callback;

    public CallbackMapper(int mode, Function2 function2) {
        this.mode = mode;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 expects an AnimationScope and passes its current value plus its velocity
        // converted to a vector. Mode 1 wraps a Boolean in an "isVisible" map for
        // "onVisibilityChanged". A wrong argument type throws ClassCastException.
        switch (mode) {
            case 0:
                TypeConverter typeConverter = AnimationSpecs.floatConverter;
                AnimationScope animationScope = (AnimationScope) obj;
                Object value = animationScope.valueState.getValue();
                Object vector = typeConverter.toVector.invoke(animationScope.velocity);
                this.callback.invoke(value, vector);
                break;
            case 1:
                Boolean visible = (Boolean) obj;
                visible.booleanValue();
                Map mapOf = Maps.of(new Pair<>("isVisible", visible));
                this.callback.invoke("onVisibilityChanged", mapOf);
                break;
            // Any other mode passes "toggleable" with the TOGGLEABLE option. The Boolean is only
            // unboxed, which throws NullPointerException on null, and its value is not passed on.
            default:
                ((Boolean) obj).booleanValue();
                AccessOptions accessOptions = AccessOptions.TOGGLEABLE;
                this.callback.invoke("toggleable", accessOptions);
                break;
        }
        return Unit.INSTANCE;
    }
}
