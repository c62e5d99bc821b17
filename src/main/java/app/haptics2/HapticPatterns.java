/*
 * Defines one shared default vibration pattern: timings 0 then 50 paired with amplitudes 0 and 30,
 * plus an emphasized timing set of 0 then 70.
 */
package app.haptics2;

public abstract class HapticPatterns {

  public static final VibrationPattern defaultPattern;

  static {
    long[] timings = new long[] { 0L, 50L };
    int[] amplitudes = new int[] { 0, 30 };
    long[] emphasizedTimings = new long[] { 0L, 70L };
    defaultPattern = new VibrationPattern(timings, amplitudes, emphasizedTimings);
  }
}
