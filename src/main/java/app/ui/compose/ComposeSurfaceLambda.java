/*
 * Routes four composable calls through one Function2, with the int mode choosing among them. Mode
 * 0 renders a surface through a ComposeHost, mode 1 a surface from SurfaceProps, mode 2 a tooltip
 * box, and any other mode a tooltip built from a TooltipConfig. Four Object fields and a flags
 * value are captured at construction, and invoke casts them back to what the chosen call needs.
 * invoke returns Unit in every case.
 */
package app.ui.compose;

import app.cache.FunctionDefinition;

import callbacks.ActionCallback;

import components.ComponentRenderers;

import app.compose.ContentScope;

import core.Unit;

import expo.modules.ui.SurfaceProps;
import expo.modules.ui.TooltipBoxViewProps;

import host.ComposeHostScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.TooltipDefaults;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

import tooltips.TooltipConfig;

public final class ComposeSurfaceLambda implements Function2 {

    /** Selects which composable call {@link #invoke} makes. */
    public final int mode;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Takes the flags first and the mode second, then fills target, first, second and third in
     * order.
     */
    public ComposeSurfaceLambda(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4) {
        this.mode = i2;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.changed = i;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case first casts the second argument to Integer, so a null or non-Integer value
        // throws. The value itself is never used.
        switch (this.mode) {
            // The low bit is ORed after updateChangedFlags here, but into its argument in the
            // other cases.
            case 0:
                ((Integer) obj2).intValue();
                ((ComposeHost) this.target).renderSurface(this.first, this.second, this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                break;
            case 1:
                ContentScope contentScope = (ContentScope) this.target;
                SurfaceProps surfaceProps = (SurfaceProps) this.first;
                ActionCallback actionCallback = (ActionCallback) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                com.facebook.imagepipeline.nativecode.c_2.b(contentScope, surfaceProps, actionCallback, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                ContentScope contentScope2 = (ContentScope) this.target;
                TooltipBoxViewProps tooltipBoxViewProps = (TooltipBoxViewProps) this.first;
                FunctionDefinition functionDefinition = (FunctionDefinition) this.second;
                FunctionDefinition functionDefinition2 = (FunctionDefinition) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComponentRenderers.tooltipBox(contentScope2, tooltipBoxViewProps, functionDefinition, functionDefinition2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Reached by mode 3 and by any mode other than 0, 1 and 2. The host held in target is
            // passed last, after the callback, scope and config.
            default:
                ActionCallback actionCallback2 = (ActionCallback) this.first;
                ComposeHostScope composeHostScope = (ComposeHostScope) this.second;
                TooltipConfig tooltipConfig = (TooltipConfig) this.third;
                ComposeHost composeHost = (ComposeHost) this.target;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                TooltipDefaults.tooltip(actionCallback2, composeHostScope, tooltipConfig, composeHost, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes mode 3, which falls into the default case. It stores the host in target even though
     * tooltip takes it as its last argument.
     */
    public ComposeSurfaceLambda(ActionCallback actionCallback, ComposeHostScope composeHostScope, TooltipConfig tooltipConfig, ComposeHost composeHost, int changed) {
        this.mode = 3;
        this.first = actionCallback;
        this.second = composeHostScope;
        this.third = tooltipConfig;
        this.target = composeHost;
        this.changed = changed;
    }
}
