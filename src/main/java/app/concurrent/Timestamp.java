/*
 * Wraps a long with value-based equality, a hash taken from the long, and a fixed text form.
 */
package app.concurrent;

public final class Timestamp {

  public final long value;

  public Timestamp(long value) {
    this.value = value;
  }

    /**
     * Works on a raw long without an instance; for example, 42 gives TimestampNs(value=42).
     */
    public static String format(long l) {
        return "TimestampNs(value=" + l + ")";
    }

    @Override
    public final boolean equals(Object obj) {
     // instanceof is false for null, so equals(null) returns false without throwing.
     return (obj instanceof Timestamp) && value == ((Timestamp) obj).value;
    }

    @Override
    public final int hashCode() {
      return Long.hashCode(value);
    }

    @Override
    public final String toString() { return format(value); }
}
