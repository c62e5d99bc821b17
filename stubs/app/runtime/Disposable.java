// Stand-in for Compose runtime's DisposableEffectResult under its renamed name.
package app.runtime;

public interface Disposable extends androidx.compose.runtime.DisposableEffectResult {
}
