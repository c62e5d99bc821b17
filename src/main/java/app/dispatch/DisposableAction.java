/*
 * Disposable whose kind selects one of nine cleanup actions on target using argument, each cast to
 * the type that kind expects, so a mismatched pair throws ClassCastException. Kinds 0 to 3 undo
 * registrations: they remove an AnimatableState from a ToggleAnimator's transitions, a holder from
 * a pending set, or a callback key from an active set. The others adjust a view's capture count,
 * restore a state value, release a press, remove a listener or remove a function handler.
 */
package app.dispatch;

import android.view.View;

import app.capture.CaptureCallback;
import app.compose.ContentScope;
import app.content.HandlerKey;
import app.interaction.PressCallback;
import app.interaction.PressEvent;
import app.interaction.PressedState;
import app.owner.StateOwner;
import app.registry.SyncRegistry;
import app.runtime.ComposeState;
import app.runtime.Disposable;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class DisposableAction implements Disposable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposableAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ToggleAnimator toggleAnimator = (ToggleAnimator) target;
                AnimatableState animatableState = (AnimatableState) argument;
                toggleAnimator.transitions.remove(animatableState);
                return;
            case 1:
                TaggedHolder holder = (TaggedHolder) target;
                TaggedHolder removeValue = (TaggedHolder) argument;
                holder.pendingSet.remove(removeValue);
                return;
            case 2:
                TaggedHolder holder2 = (TaggedHolder) target;
                EntryHolder entryHolder = (EntryHolder) argument;
                // The key comes from the entry currently held in the state, so nothing is removed
                // when that state holds null.
                CallbackEntry callbackEntry = (CallbackEntry) entryHolder.state.getValue();
                if (callbackEntry != null) {
                    CallbackKey callbackKey = callbackEntry.key;
                    holder2.activeSet.remove(callbackKey);
                }
                return;
            case 3:
                TaggedHolder holder3 = (TaggedHolder) target;
                CallbackKey callbackKey2 = (CallbackKey) argument;
                holder3.activeSet.remove(callbackKey2);
                return;
            case 4:
                CaptureCallback captureCallback = (CaptureCallback) target;
                View view = (View) argument;
                // Several registrations share one CaptureCallback. Only the disposal that brings
                // the count to 0 runs the view cleanup and detaches the attach-state listener.
                int i = captureCallback.count - 1;
                captureCallback.count = i;
                if (i == 0) {
                    WeakHashMap weakHashMap = androidx.core.view.Q_2.a;
                    androidx.core.view.I_2.c(view, null);
                    androidx.core.view.Q_2.r(view, null);
                    view.removeOnAttachStateChangeListener(captureCallback.listener);
                    return;
                }
                return;
            case 5:
                StateOwner stateOwner = (StateOwner) target;
                Object obj = argument;
                // Writes argument back into the owner's state, even when it is null.
                stateOwner.state.setValue(obj);
                return;
            case 6:
                ComposeState composeState = (ComposeState) target;
                // Only an active press produces a release event: the callback, if any, receives a
                // PressEvent wrapping the pressed state. The state is then cleared, so a second
                // dispose does nothing.
                PressedState value = (PressedState) composeState.getValue();
                if (value != null) {
                    PressEvent pressEvent = new PressEvent(value);
                    PressCallback pressCallback = (PressCallback) argument;
                    if (pressCallback != null) {
                        pressCallback.onRelease(pressEvent);
                    }
                    composeState.setValue(null);
                    return;
                }
                return;
            case 7:
                ((SyncRegistry) target).listeners.remove((Function1) argument);
                return;
            default:
                // Any kind above 7 removes the function handler registered under the handler key's
                // key from the scope's host.
                ContentScope contentScope = (ContentScope) target;
                HandlerKey handlerKey = (HandlerKey) argument;
                contentScope.host.getFunctionHandlers().remove(handlerKey.key);
                return;
        }
    }
}
