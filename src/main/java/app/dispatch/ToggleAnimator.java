/*
 * Content, called during composition, remembers a null-initialised state and, while the animator
 * is visible or playing, launches an effect keyed on this animator. transitions holds
 * AnimatableState entries, which DisposableAction kind 0 removes again.
 */
package app.dispatch;

import app.bridge.AudioSource;
import app.runtime.ComposeState;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerImpl;
import app.runtime.MutableState;
import app.runtime.ScopeUpdate;
import app.runtime.StateFactory;
import app.vector.Vector;

import kotlin.jvm.functions.Function2;

public final class ToggleAnimator {
    public final Vector transitions = new Vector(0, new AnimatableState[16]);
    public final MutableState isPlaying = StateFactory.create(Boolean.FALSE);
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public final MutableState isVisible = StateFactory.create(Boolean.TRUE);

    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-318043801);
        // A changed instance contributes 4 and an unchanged one 2, merged with the caller's flags.
        // shouldExecute gets bit 0 and whether the low two bits differ from 2.
        int changed = (composerImpl.changedInstance(this) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            // The state is created on first composition and reused on later passes.
            if (remembered == empty) {
                remembered = StateFactory.create(null);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposeState composeState = (ComposeState) remembered;
            // Separate group keys for the two branches keep the composer's slots for the effect
            // apart from those of the empty branch.
            if (((Boolean) this.isVisible.getValue()).booleanValue() || ((Boolean) this.isPlaying.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(-144841960);
                boolean instanceChanged = composerImpl.changedInstance(this);
                Object effect = composerImpl.rememberedValue();
                // The effect block is rebuilt on first composition or when the animator instance
                // changes, and reused otherwise.
                if (instanceChanged || effect == empty) {
                    effect = new AudioSource(composeState, this, null, 5);
                    composerImpl.updateRememberedValue(effect);
                }
                StateFactory.effect(this, (Function2) effect, composerImpl);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-143455237);
                composerImpl.endReplaceableGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores a DispatchFunction with this animator and the same flags as the block that
            // reruns this restart group.
            scopeUpdate.block = new DispatchFunction(this, i, 0);
        }
    }
}
