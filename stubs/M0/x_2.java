// Stand-in for Compose foundation layout's columnMeasurePolicy.
package M0;

public final class x_2 {
    private x_2() {
    }

    public static z_2 a(k_2 verticalArrangement, J1.e_2 horizontalAlignment, s1.l composer, int changed) {
        return new z_2(verticalArrangement, horizontalAlignment);
    }
}
