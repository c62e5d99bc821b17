/*
 * Renders picker content into a Composer. Kind 0 draws the date picker through
 * PickerComposables.datePickerContent, and any other kind draws the time picker through
 * PickerComposables.timePickerContent. Both get the stored state, props and onChange callback, and
 * both return Unit.INSTANCE.
 */
package app.ui.descriptors;

import expo.modules.ui.DateTimePickerProps;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import common.Unit;
import models.PickerState;
import pickers.PickerComposables;
import runtime.ChangedFlags;
import runtime.Composer;

public final class DateTimePickerLambda implements Function2 {
    public final int kind;
    public final PickerState state;
    public final DateTimePickerProps props;
    public final Function1 onChange;
    /**
     * Change flags from the caller; invoke sets bit 0 on them in both branches before passing them
     * through ChangedFlags.update.
     */
    public final int flags;

    public DateTimePickerLambda(PickerState state, DateTimePickerProps props, Function1 onChange, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.props = props;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                int i = ChangedFlags.update(this.flags | 1);
                PickerComposables.datePickerContent(this.state, this.props, this.onChange, composer, i);
                return Unit.INSTANCE;
            default:
                int i2 = this.flags;
                // i2 | (i2 | 1) equals i2 | 1, so both branches pass the same value; for flags 4
                // that value is 5.
                PickerComposables.timePickerContent(this.state, this.props, this.onChange, composer, ChangedFlags.update(i2 | (i2 | 1)));
                return Unit.INSTANCE;
        }
    }
}
