// Stand-in for Compose runtime's compositionLocalWithComputedDefaultOf: the default is computed from the reader's accessor.
package runtime;

import kotlin.jvm.functions.Function1;

public final class DynamicLocal {
    private final Function1<Object, Object> compute;

    public DynamicLocal(Function1<Object, Object> compute) {
        this.compute = compute;
    }

    public Object defaultValue(Object accessor) {
        return compute.invoke(accessor);
    }
}
