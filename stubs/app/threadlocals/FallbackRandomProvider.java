// Stand-in for Kotlin's FallbackThreadLocalRandom: one java.util.Random per thread.
package app.threadlocals;

import java.util.Random;

public final class FallbackRandomProvider extends RandomProvider {
    private final ThreadLocal<Random> local = ThreadLocal.withInitial(Random::new);

    @Override
    public Random newRandom() {
        return local.get();
    }
}
