/*
 * Implements both a repeating animation over a DurationSpec and a seekable chunk source over a
 * ChunkTable. Each method casts baseSpec and data to the type it needs (DurationSpec or
 * ChunkTable; PlayMode or ViewDelegate), so a mismatched call throws ClassCastException. For
 * animation, play time plus offsetNanos is folded into one period before the base spec is
 * evaluated with it.
 */
package app.dispatch;

import app.check.MathUtil;
import app.core2.ViewDelegate;
import app.media.ChunkIterator;
import app.media.ChunkTable;
import app.media.TableChunkIterator;
import app.media.TimeSource;
import app.search.ArraySearch;
import app.seeking.Seekable;

public final class RepeatableSpec implements VectorizedAnimation, Seekable {
    public Object baseSpec;
    public Object data;
    public long periodNanos;
    public long offsetNanos;

    public RepeatableSpec(long j, int i) {
        // baseSpec is still null at construction, so this check holds. offsetNanos becomes the
        // period plus i.
        MathUtil.check(this.baseSpec == null);
        this.periodNanos = j;
        this.offsetNanos = j + i;
    }

    @Override
    public ChunkIterator createIterator() {
        // Chunk iteration requires periodNanos to be set, not −1.
        MathUtil.check(this.periodNanos != -1L);
        return new TableChunkIterator((ChunkTable) this.baseSpec, this.periodNanos, 0);
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    @Override
    public VectorValue getVectorValue(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((DurationSpec) this.baseSpec).getVectorValue(processLegacySegment(playTimeNanos), initialValue, targetValue, getTargetVector(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    @Override
    public VectorValue getValueAtNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((DurationSpec) this.baseSpec).getValueAtNanos(processLegacySegment(playTimeNanos), initialValue, targetValue, getTargetVector(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    // Maps the overall play time onto the play time within the current repetition.
    public long processLegacySegment(long j) {
        long j2 = this.offsetNanos;
        // Before the shifted start, play time maps to 0.
        if (j + j2 <= 0) {
            return 0L;
        }
        long j3 = j + j2;
        long period = this.periodNanos;
        long j4 = j3 / period;
        // Non-Restart modes play odd repetitions backwards. With period 1000 and offset 0, time
        // 1500 is repetition 1 and maps to 2000 − 1500 = 500, while time 2500 is repetition 2 and
        // maps to 500 forwards.
        if ((PlayMode) this.data != PlayMode.Restart && j4 % 2 != 0) {
            return ((j4 + 1) * period) - j3;
        }
        return j3 - (j4 * period);
    }

    @Override
    public long nextTime(TimeSource timeSource) {
        // The first call returns −(offset + 2), for example −7 for offset 5, and sets offsetNanos
        // to −1, so later calls return −1.
        long offset = this.offsetNanos;
        if (offset >= 0) {
            this.offsetNanos = -1;
            return -(offset + 2);
        }
        return -1;
    }

    @Override
    public long getDurationNanos(VectorValue vectorValue, VectorValue vectorValue2, VectorValue vectorValue3) {
        return Long.MAX_VALUE;
    }

    @Override
    public void seekTo(long time) {
        // Searches the primary long array of data for time and takes the entry found as the new
        // offset.
        long[] keepHere = (long[]) ((ViewDelegate) this.data).getPrimary();
        this.offsetNanos = keepHere[ArraySearch.search(keepHere, time, true)];
    }

    public VectorValue getTargetVector(long j, VectorValue start, VectorValue startVelocity, VectorValue end) {
        long offset = this.offsetNanos;
        long period = this.periodNanos;
        // Once play time plus offset passes one period, the base spec's value at period − offset
        // replaces the start velocity.
        if (j + offset > period) {
            return ((DurationSpec) this.baseSpec).getValueAtNanos(period - offset, start, end, startVelocity);
        }
        return startVelocity;
    }

    public RepeatableSpec(String name, byte[] bytes, long periodNanos, long offsetNanos) {
        this.baseSpec = name;
        this.data = bytes;
        this.periodNanos = periodNanos;
        this.offsetNanos = offsetNanos;
    }

    public RepeatableSpec() {
    }
}
