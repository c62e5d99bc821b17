// Stand-in for Material Components' insets listener lambdas, picked by kind.
package insets;

public final class Factory {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }
}
