// Stand-in for Kotlin's PlatformThreadLocalRandom: the platform's ThreadLocalRandom.
package app.platform;

import app.threadlocals.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class PlatformRandomProvider extends RandomProvider {
    @Override
    public Random newRandom() {
        return ThreadLocalRandom.current();
    }
}
