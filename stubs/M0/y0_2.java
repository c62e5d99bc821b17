// Stand-in for Compose foundation layout's rowMeasurePolicy.
package M0;

public final class y0_2 {
    private y0_2() {
    }

    public static A0_2 a(i_2 horizontalArrangement, J1.e_2 verticalAlignment, s1.l composer, int changed) {
        return new A0_2(horizontalArrangement, verticalAlignment);
    }
}
