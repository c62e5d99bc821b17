// Stand-in for a Compose size value in dp.
package app.layout;

public final class SizeSpec {
    public final int value;

    public SizeSpec(int value) {
        this.value = value;
    }
}
