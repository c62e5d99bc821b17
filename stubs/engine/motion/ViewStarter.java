// Stand-in for Compose foundation's pointer-input helpers: isDownEvent checks that every change went down; the suspend helpers get no pointer events here.
package engine.motion;

public final class ViewStarter {
    private ViewStarter() {}

    /**
     * These throw instead of suspending, while Compose's pointer-input helpers wait for the next
     * pointer events.
     */
    public static Object detectGestures(Object scope, Object keys, Object state, Object target,
            Object transform, Object session, Object block, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException();
    }

    public static Object awaitRelease(pointer.PointerEventScope source, pointer.PointerEvent target,
            kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException();
    }

    public static boolean isDownEvent(pointer.PointerEventData event, boolean requireUnconsumed) {
        for (pointer.PointerChange change : event.changes) {
            if ((requireUnconsumed && change.isConsumed()) || change.previousPressed || !change.pressed) return false;
        }
        return true;
    }

    public static Object awaitEvent(pointer.PointerEventScope source, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException();
    }
}
