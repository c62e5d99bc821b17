// Stand-in for Compose foundation's pointer-input suspend helpers; no pointer events reach them here.
package engine.motion;

public final class ViewStarter {
    private ViewStarter() {}

    public static Object detectGestures(Object scope, Object keys, Object state, Object target,
            Object transform, Object session, Object block, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException();
    }

    public static Object awaitRelease(pointer.PointerEventScope source, pointer.PointerEvent target,
            kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException();
    }

    public static Object awaitEvent(pointer.PointerEventScope source, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException();
    }
}
