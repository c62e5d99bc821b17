// Stand-in for Jetpack Compose's staticCompositionLocalOf: a composition local with its default factory.
package runtime;

import kotlin.jvm.functions.Function0;

public final class StaticLocal {
    public final Function0<?> defaultFactory;

    public StaticLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object getDefault() {
        // Calls the factory on every read, while Compose computes a static local's default once.
        return defaultFactory.invoke();
    }
}
