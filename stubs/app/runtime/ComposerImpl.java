// Stand-in for Jetpack Compose's ComposerImpl: groups are no-ops, every composition is a first one, effects launch in its scope.
package app.runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class ComposerImpl implements Composer {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    public ScopeUpdate lastScope;

    public void startRestartGroup(int key) {
    }

    public ScopeUpdate endRestartGroup() {
        lastScope = new ScopeUpdate();
        return lastScope;
    }

    public void startReplaceableGroup(int key) {
    }

    public void endReplaceableGroup(boolean unused) {
    }

    public void skipToGroupEnd() {
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public Object rememberedValue() {
        return ComposerEmpty.Empty;
    }

    /**
     * Drops the value, so rememberedValue stays Empty; Compose stores it in the slot table.
     */
    public void updateRememberedValue(Object value) {
    }
}
