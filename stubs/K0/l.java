// Stand-in for Jetpack Compose's Shape and MutableInteractionSource under one renamed name: nothing is drawn, b (emit) is not run here.
package K0;

public interface l {
    default Object b(Object interaction) {
        throw new UnsupportedOperationException();
    }
}
