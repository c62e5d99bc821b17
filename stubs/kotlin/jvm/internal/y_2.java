// Stand-in for Kotlin's ReflectionFactory (renamed y_2): function references and class names.
package kotlin.jvm.internal;

public class y_2 {
    public reflection.FunctionRef f(p_2 reference) {
        return reference;
    }

    public String b(Class<?> type) {
        return type.getName();
    }
}
