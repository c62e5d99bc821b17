/*
 * Bundles three composable calls behind one Function2, with mode choosing among them. Mode 0
 * renders through a ComposeHost, mode 1 shows a modal sheet, and any other mode draws styled
 * material content. The six Object fields and the flags are captured at construction and cast back
 * by invoke, which always returns Unit.
 */
package app.ui.compose;

import app.cache.FunctionDefinition;

import callbacks.ActionCallback;

import app.compose.ContentScope;

import core.Unit;

import expo.modules.ui.ModalBottomSheetViewProps;

import graphics.Painter;

import host.ComposeHostScope;

import kotlin.jvm.functions.Function2;

import material.MaterialColors;
import material.MaterialComposables;
import material.MaterialState;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

import sheets.ModalSheet;

import text.TextStyle;

public final class ComposeRenderLambda implements Function2 {

    /** Selects which composable call {@link #invoke} makes. */
    public final int mode;
    public final Object target;
    public final Object first;
    /**
     * Declared out of order, but its meaning is fixed by the constructors and invoke. It holds the
     * Boolean in mode 0, the ActionCallback in mode 1 and the second Painter otherwise.
     */
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Fixes mode 0 and stores the Boolean in fifth. Case 0 casts it back and passes it as render's
     * second argument.
     */
    public ComposeRenderLambda(ComposeHost composeHost, Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = 0;
        this.target = composeHost;
        this.first = obj;
        this.fifth = bool;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    /**
     * Takes the flags and then the mode at the end. The six objects fill target, then first
     * through fifth, in order.
     */
    public ComposeRenderLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
        this.fifth = obj6;
        this.changed = i;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Holds the flags only in case 1 and the default, while case 0 reads the field directly.
        int i;
        switch (this.mode) {
            // The second argument must be a non-null Integer, because the cast fails otherwise.
            // Its value is discarded. Like mode 0 of the dispatch class, this case ORs 1 after
            // updateChangedFlags rather than before.
            case 0:
                ((Integer) obj2).getClass();
                ((ComposeHost) this.target).render(this.first, (Boolean) this.fifth, this.second, this.third, this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                break;
            case 1:
                ContentScope contentScope = (ContentScope) this.target;
                ModalBottomSheetViewProps modalBottomSheetViewProps = (ModalBottomSheetViewProps) this.first;
                FunctionDefinition functionDefinition = (FunctionDefinition) this.second;
                FunctionDefinition functionDefinition2 = (FunctionDefinition) this.third;
                FunctionDefinition functionDefinition3 = (FunctionDefinition) this.fourth;
                ActionCallback actionCallback = (ActionCallback) this.fifth;
                i = this.changed;
                ((Integer) obj2).intValue();
                ModalSheet.show(contentScope, modalBottomSheetViewProps, functionDefinition, functionDefinition2, functionDefinition3, actionCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            // Reached for every mode other than 0 and 1. Target must then be a ComposeHostScope
            // and the last two fields Painters.
            default:
                ComposeHostScope composeHostScope = (ComposeHostScope) this.target;
                MaterialState materialState = (MaterialState) this.first;
                MaterialColors materialColors = (MaterialColors) this.second;
                TextStyle textStyle = (TextStyle) this.third;
                Painter painter = (Painter) this.fourth;
                Painter painter2 = (Painter) this.fifth;
                i = this.changed;
                ((Integer) obj2).intValue();
                MaterialComposables.styledContent(composeHostScope, materialState, materialColors, textStyle, painter, painter2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        // Every case breaks out of the switch to this single Unit return.
        return Unit.INSTANCE;
    }
}
