// Stand-in for Expo's view function definition (a named JS-callable function of a view).
package app.cache;

public class FunctionDefinition {
    public final String name;
    public final int kind;

    public FunctionDefinition(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public FunctionDefinition(String name, int kind, boolean flag) {
        this(name, kind);
    }
}
