// Stand-in for Compose animation's TwoWayConverter: value to vector and, where given, back.
package app.dispatch;

import kotlin.jvm.functions.Function1;

public final class TypeConverter {
    public final Function1 toVector;
    public final Function1 fromVector;

    public TypeConverter(Function1 toVector) {
        // Leaves fromVector null, unlike Compose's TwoWayConverter, which converts both ways.
        this(toVector, null);
    }

    public TypeConverter(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
