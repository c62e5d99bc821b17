// Stand-in for Compose foundation layout's ColumnMeasurePolicy: it keeps its arrangement and alignment.
package M0;

public final class z_2 {
    public final k_2 arrangement;
    public final Object alignment;

    public z_2(k_2 arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
