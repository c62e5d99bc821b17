/*
 * Collects keyframes in a SparseArray keyed by time in milliseconds, with a duration that defaults
 * to 300 ms.
 */
package app.dispatch;

import app.intmap.Sentinels;
import app.intmap.SparseArray;

public final class KeyframeBuilder {
    public int currentPriority;
    public int durationMillis;
    public final SparseArray keyframes;

    public KeyframeBuilder() {
        SparseArray sparseArray = Sentinels.NONE;
        this.keyframes = new SparseArray();
        this.durationMillis = 300;
    }

    /**
     * Pairs the value with the default easing, stores it under timeMillis and returns the config
     * so the caller can change it.
     */
    public final TransitionConfig addKeyframe(Float value, int timeMillis) {
        TransitionConfig transitionConfig = new TransitionConfig(value, ColorsProvider.defaultEasing);
        this.keyframes.put(timeMillis, transitionConfig);
        return transitionConfig;
    }
}
