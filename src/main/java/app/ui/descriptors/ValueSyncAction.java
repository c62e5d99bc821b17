/*
 * Rewires a slider's callbacks and brings its stored value in line with an outside value. invoke
 * sets onValueChange to a ValueChangeLambda built from the bounds, the node, the outside value and
 * the onChange delegate, and sets onValueChangeFinished to wrap onFinish. It then clamps the
 * outside value into [minValue, maxValue] and writes the result to the node.
 */
package app.ui.descriptors;

import app.config.defaults.SliderValueState;
import app.filesystem.meta.DelegateLambda;
import util.MathUtils;
import common.Unit;
import runtime.ZoomRange;
import view.events.ViewEventDelegate;
import callbacks.ActionCallback;

public final class ValueSyncAction implements ActionCallback {
    public final SliderValueState node;
    public final float minValue;
    public final float maxValue;
    public final ZoomRange valueState;
    public final ViewEventDelegate onChange;
    public final ViewEventDelegate onFinish;

    public ValueSyncAction(SliderValueState node, float minValue, float maxValue, ZoomRange valueState, ViewEventDelegate onChange, ViewEventDelegate onFinish) {
        this.node = node;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.valueState = valueState;
        this.onChange = onChange;
        this.onFinish = onFinish;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke() {
        float min = this.minValue;
        float max = this.maxValue;
        SliderValueState it = this.node;
        ZoomRange zoomRange = this.valueState;
        ViewEventDelegate viewEventDelegate = this.onChange;
        it.onValueChange = new ValueChangeLambda(min, max, it, zoomRange, viewEventDelegate, 1);
        ViewEventDelegate viewEventDelegate2 = this.onFinish;
        it.onValueChangeFinished = new DelegateLambda(23, viewEventDelegate2);
        // Keep the stored value inside the current range
        float coerceIn = MathUtils.clamp(zoomRange.getFloatValue(), min, max);
        // The write is skipped when the node already holds the clamped value. With min 0, max 10
        // and an outside value of 12, the node is set to 10 unless it already reads 10.
        if (it.current.getFloatValue() != coerceIn) {
            it.updateValue(coerceIn);
        }
        return Unit.INSTANCE;
    }
}
