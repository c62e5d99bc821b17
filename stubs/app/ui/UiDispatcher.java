// Stand-in for Jetpack Compose's AndroidUiDispatcher: runs coroutines through a looper's Handler, with the Choreographer frame clock.
package app.ui;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UiDispatcher extends CoroutineDispatcher {
    public static UiDispatcher instance;

    public static final class FrameClock extends AbstractCoroutineContextElement {
        public static final CoroutineContext.Key<FrameClock> KEY = new CoroutineContext.Key<FrameClock>() {
        };
        public final Choreographer choreographer;

        public FrameClock(Choreographer choreographer) {
            super(KEY);
            this.choreographer = choreographer;
        }
    }

    public final Choreographer choreographer;
    public final Handler handler;
    public final FrameClock frameClock;

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameClock = new FrameClock(choreographer);
    }

    /**
     * Only posts to handler, unlike Compose's AndroidUiDispatcher, which also runs queued work
     * from a Choreographer frame callback.
     */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
