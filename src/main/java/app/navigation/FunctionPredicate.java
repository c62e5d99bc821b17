/*
 * Adapts a Function1 to java.util.function.Predicate by casting it to FilterFunction and unboxing
 * the Boolean it returns; both kind branches do the same. A function that is not a FilterFunction,
 * or that returns null, throws when test runs.
 */
package app.navigation;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FunctionPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Boolean) ((FilterFunction) this.function).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((FilterFunction) this.function).invoke(obj)).booleanValue();
        }
    }
}
