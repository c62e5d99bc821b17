/*
 * Checked exception that carries an integer code, which getErrorName turns into an error-name
 * string.
 */
package app.haptics2;

public final class HapticsException extends Exception {

  public final int code;

  public String getErrorName() {
    // Only code 1 maps to the invalid-argument name; every other code, including 0, maps to the
    // generic name.
    return this.code == 1 ? "E_HAPTICS_INVALID_ARGUMENT" : "ERR_UNSPECIFIED_ANDROID_EXCEPTION";
  }

  public HapticsException(int code, String message, Throwable cause) {
    super(message, cause);
    this.code = code;
  }

  public HapticsException(String message, int code) {
    super(message);
    this.code = code;
  }
}
