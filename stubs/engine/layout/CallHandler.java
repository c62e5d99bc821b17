// Stand-in for a serialization library's call handler: measures an input and processes it.
package engine.layout;

public abstract class CallHandler {
    public final int mode;

    protected CallHandler(int mode) {
        this.mode = mode;
    }

    public abstract int measure(encoding.Input input);

    public abstract encoding.Output process(encoding.Input input);
}
