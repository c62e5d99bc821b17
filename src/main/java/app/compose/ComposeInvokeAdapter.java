/*
 * Adapts a two-argument function call from the composition runtime into one of four rendering
 * calls, chosen by the branch number fixed at construction. The constructor stores the receiver
 * and the captured arguments, and invoke casts them back to the types each branch needs. Branches
 * 0 to 2 forward to static methods on ExpoComposeView, and any other branch renders an
 * OwnerWrapper with carousel item parameters.
 */
package app.compose;

import app.ui.descriptors.CarouselItemParams;

import expo.modules.kotlin.views.ExpoComposeView;

import kotlin.jvm.functions.Function2;

import app.lang.Unit;

import app.runtime.Composer;

import app.runtime.ComposerUtils;

public final class ComposeInvokeAdapter implements Function2 {
    public final int branch;
    public final Object receiver;
    public final ComposeHandle modifier;
    public final int scopeId;
    public final int flags;

    public ComposeInvokeAdapter(Object receiver, ComposeHandle modifier, int scopeId, int flags, int branch) {
        this.branch = branch;
        this.receiver = receiver;
        this.modifier = modifier;
        this.scopeId = scopeId;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any branch other than 0, 1 or 2 goes to the owner-rendering default, so receiver and
        // modifier must have that branch's types or the casts throw ClassCastException.
        switch (branch) {
            case 0: {
                ExpoComposeView view = (ExpoComposeView) this.receiver;
                Composer composerRef = (Composer) composer;
                int intValue = (Integer) changed;
                return ExpoComposeView.f(view, modifier, scopeId, flags, composerRef, intValue);
            }
            case 1: {
                ExpoComposeView view = (ExpoComposeView) this.receiver;
                Composer composerRef = (Composer) composer;
                int intValue = (Integer) changed;
                return ExpoComposeView.g(view, modifier, scopeId, flags, composerRef, intValue);
            }
            case 2: {
                ExpoComposeView view = (ExpoComposeView) this.receiver;
                Composer composerRef = (Composer) composer;
                int intValue = (Integer) changed;
                return ExpoComposeView.h(view, modifier, scopeId, flags, composerRef, intValue);
            }
            default: {
                OwnerWrapper owner = (OwnerWrapper) this.receiver;
                CarouselItemParams params = (CarouselItemParams) modifier;
                Composer composerRef = (Composer) composer;
                ((Integer) changed).getClass();
                // Sets the lowest bit before updateChangedFlags, so stored flags of 4 enter as 5.
                int changedFlags = ComposerUtils.updateChangedFlags(flags | 1);
                owner.render(params, scopeId, composerRef, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
