// Stand-in for Jetpack Compose's holder of a remembered observer.
package runtime;

public final class RememberObserverHolder {
    private final RememberObserver wrapped;

    public RememberObserverHolder(RememberObserver wrapped) {
        this.wrapped = wrapped;
    }

    public RememberObserver getWrapped() {
        return wrapped;
    }
}
