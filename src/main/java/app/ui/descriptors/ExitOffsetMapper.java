/*
 * Turns an integer size into an exit offset by multiplying it by the record's target offset. Axis
 * 0 uses the X offset, and any other axis value uses the Y offset.
 */
package app.ui.descriptors;

import expo.modules.ui.ExitTransitionRecord;

import kotlin.jvm.functions.Function1;

public final class ExitOffsetMapper implements Function1 {
    public final int axis;
    public final ExitTransitionRecord record;

    public ExitOffsetMapper(ExitTransitionRecord record, int i) {
        this.axis = i;
        this.record = record;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        int i = this.axis;
        ExitTransitionRecord exitTransitionRecord = this.record;
        switch (i) {
            case 0:
                // When the product is fractional, the (int) cast drops the fraction toward zero,
                // so 101 times 0.5 gives 50.
                return Integer.valueOf((int) (intValue * exitTransitionRecord.getTargetOffsetX()));
            default:
                return Integer.valueOf((int) (intValue * exitTransitionRecord.getTargetOffsetY()));
        }
    }
}
