// Stand-in for kotlin.Unit under the renamed package that the decompiled files use.
package od;

public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
