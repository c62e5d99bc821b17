// Stand-in for Compose foundation layout's RowMeasurePolicy: it keeps its arrangement and alignment.
package M0;

public final class A0_2 {
    public final i_2 arrangement;
    public final Object alignment;

    public A0_2(i_2 arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
