// Stand-in for kotlinx.coroutines' CoroutineScope handle that a holder wraps.
package app.coroutines;

public interface JobHandle {
    default Object join(Object continuation) {
        throw new UnsupportedOperationException();
    }
}
