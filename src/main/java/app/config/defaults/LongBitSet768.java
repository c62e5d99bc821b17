/*
 * Holds twelve immutable 64-bit words, 768 bits in all, as a value object. Both equality and
 * hashing read all twelve words.
 */
package app.config.defaults;

public final class LongBitSet768 {
    public final long bitWord0;
    public final long bitWord1;
    public final long bitWord10;
    public final long bitWord11;
    public final long bitWord2;
    public final long bitWord3;
    public final long bitWord4;
    public final long bitWord5;
    public final long bitWord6;
    public final long bitWord7;
    public final long bitWord8;
    public final long bitWord9;

    /**
     * Arguments are positional, word0 to word11, even though the fields are declared in a
     * different order. Swapping two arguments stores a different value.
     */
    public LongBitSet768(long word0, long word1, long word2, long word3, long word4, long word5, long word6, long word7, long word8, long word9, long word10, long word11) {
        this.bitWord0 = word0;
        this.bitWord1 = word1;
        this.bitWord2 = word2;
        this.bitWord3 = word3;
        this.bitWord4 = word4;
        this.bitWord5 = word5;
        this.bitWord6 = word6;
        this.bitWord7 = word7;
        this.bitWord8 = word8;
        this.bitWord9 = word9;
        this.bitWord10 = word10;
        this.bitWord11 = word11;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares with getClass rather than instanceof. The class is final, so both checks would
        // accept the same objects.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LongBitSet768 longBitSet768 = (LongBitSet768) obj;
        // Compares the words in the order 2, 1, 0, 5, 4, 3, 8, 7, 6, 11, 10, 9 and stops at the
        // first mismatch. Any word added to the class must be added both here and in hashCode to
        // keep the two consistent.
        return app.values.PackedLong.areEqual(this.bitWord2, longBitSet768.bitWord2) && app.values.PackedLong.areEqual(this.bitWord1, longBitSet768.bitWord1) && app.values.PackedLong.areEqual(this.bitWord0, longBitSet768.bitWord0) && app.values.PackedLong.areEqual(this.bitWord5, longBitSet768.bitWord5) && app.values.PackedLong.areEqual(this.bitWord4, longBitSet768.bitWord4) && app.values.PackedLong.areEqual(this.bitWord3, longBitSet768.bitWord3) && app.values.PackedLong.areEqual(this.bitWord8, longBitSet768.bitWord8) && app.values.PackedLong.areEqual(this.bitWord7, longBitSet768.bitWord7) && app.values.PackedLong.areEqual(this.bitWord6, longBitSet768.bitWord6) && app.values.PackedLong.areEqual(this.bitWord11, longBitSet768.bitWord11) && app.values.PackedLong.areEqual(this.bitWord10, longBitSet768.bitWord10) && app.values.PackedLong.areEqual(this.bitWord9, longBitSet768.bitWord9);
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of word 2 times 31. It then folds in words 1, 0, 5, 4, 3, 8, 7, 6,
        // 11 and 10 through hashStep, with 31 each time, and finally adds the hash of word 9, so
        // all twelve words contribute.
        return Long.hashCode(this.bitWord9) + app.cache.HashUtils.hashStep(this.bitWord10, app.cache.HashUtils.hashStep(this.bitWord11, app.cache.HashUtils.hashStep(this.bitWord6, app.cache.HashUtils.hashStep(this.bitWord7, app.cache.HashUtils.hashStep(this.bitWord8, app.cache.HashUtils.hashStep(this.bitWord3, app.cache.HashUtils.hashStep(this.bitWord4, app.cache.HashUtils.hashStep(this.bitWord5, app.cache.HashUtils.hashStep(this.bitWord0, app.cache.HashUtils.hashStep(this.bitWord1, Long.hashCode(this.bitWord2) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
