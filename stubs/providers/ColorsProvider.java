// Stand-in for Material 3's dynamic colour source that the UI kit reads in a coroutine: provideColors returns what it supplies.
package providers;

import java.util.function.Supplier;

public class ColorsProvider {
    private final Supplier<Object> colors;

    public ColorsProvider(Supplier<Object> colors) {
        this.colors = colors;
    }

    public static Object provideColors(ColorsProvider provider) {
        return provider.colors.get();
    }
}
