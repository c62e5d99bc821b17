// Stand-in for Compose foundation layout's RowScopeInstance.
package M0;

public final class C0_2 {
    public static final C0_2 a = new C0_2();

    private C0_2() {
    }
}
