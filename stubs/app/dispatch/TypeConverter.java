// Stand-in for Compose animation's TwoWayConverter: the value-to-vector direction.
package app.dispatch;

import kotlin.jvm.functions.Function1;

public final class TypeConverter {
    public final Function1 toVector;

    public TypeConverter(Function1 toVector) {
        this.toVector = toVector;
    }
}
