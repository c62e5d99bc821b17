// Stand-in for the Kotlin lambda class that FunctionPredicate tests elements with.
package app.navigation;

import kotlin.jvm.functions.Function1;

public interface FilterFunction extends Function1<Object, Object> {}
