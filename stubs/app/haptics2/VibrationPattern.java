// Stand-in for expo-haptics' VibrationPattern: the timings and amplitudes of one vibration.
package app.haptics2;

public final class VibrationPattern {
    public final long[] timings;
    public final int[] amplitudes;
    public final long[] oldSdkPattern;

    public VibrationPattern(long[] timings, int[] amplitudes, long[] oldSdkPattern) {
        this.timings = timings;
        this.amplitudes = amplitudes;
        this.oldSdkPattern = oldSdkPattern;
    }
}
