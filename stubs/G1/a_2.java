// Stand-in for merged composable wrapper lambdas; kind 4 runs its content with changed flags 0.
package G1;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function2 content;

    public a_2(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 4) {
            throw new UnsupportedOperationException();
        }
        return content.invoke(composer, 0);
    }
}
