// Stand-in for Jetpack Compose runtime's composer helpers: changed flags pass through; states hold their values; a launched effect (f, g) runs in the composer's effect scope; a provider runs its content; snapshotFlow (C) re-reads its block on apply notifications.
package s1;

public final class f_2 {
    private f_2() {
    }

    public static int D(int flags) {
        return runtime.ChangedFlags.update(flags);
    }

    public static StateValue u(Object value) {
        return new StateValue(value);
    }

    public static StateValue z(Object value, l composer) {
        return new StateValue(value);
    }

    /**
     * Holds the calculation function itself as its value, while Compose's derivedStateOf gives the
     * computed result.
     */
    public static StateValue o(kotlin.jvm.functions.Function0<?> calculation, Object policy) {
        return new StateValue(calculation);
    }

    public static Xe.z_2 l(l composer) {
        return new Xe.ScopeRef(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }

    public static void f(Object key1, Object key2, kotlin.jvm.functions.Function2<Object, Object, Object> block, l composer) {
        ((H_2) composer).launchedEffect(new Object[] {key1, key2}, block);
    }

    public static void g(Object key, kotlin.jvm.functions.Function2<Object, Object, Object> block, l composer) {
        ((H_2) composer).launchedEffect(new Object[] {key}, block);
    }

    public static void a(Object provided, Object content, l composer, int changed) {
        // Content other than that Function2 wrapper never runs, and the provided value is never
        // installed.
        if (content instanceof D1.LambdaRef && ((D1.LambdaRef) content).block instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) ((D1.LambdaRef) content).block).invoke(composer, 0);
        }
    }

    public static bf.e_2 C(Cd.a_2 block) {
        return new SnapshotFlow(block);
    }

    public static void B(Object value, Object setter, l composer) {
    }

    public static void x(l composer, Object block) {
    }
}
