/*
 * Wraps an ActionCallback and adapts its result according to kind. Kind 0 returns the delegate's
 * value cast to Handler. Kinds 1 to 12 call the delegate only for its effect and return Unit.a.
 * Kinds 13 to 15 clamp a numeric result into 0..1. Kinds 16 to 18 call the delegate and return
 * true. Any other kind skips the call and returns a DeferredValue that holds the delegate.
 */
package app.concurrent;

import android.os.Handler;

import app.deferred.DeferredValue;
import app.lang.Unit;

public final class SupplierAdapter implements app.callbacks.ActionCallback {

  public final int kind;
  public final app.callbacks.ActionCallback delegate;

  public SupplierAdapter(app.callbacks.ActionCallback delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final Object invoke() {
    switch(kind) {
      // The cast throws ClassCastException if the delegate returns a non-Handler, while null
      // passes through unchanged.
      case 0: return (Handler) delegate.invoke();
      // Kinds 1 through 12 behave identically, and the delegate's own return value is discarded.
      case 1: {
        delegate.invoke();

        return Unit.a;
      }
      case 2: {
        delegate.invoke();

        return Unit.a;
      }
      case 3: {
        delegate.invoke();

        return Unit.a;
      }
      case 4: {
        delegate.invoke();

        return Unit.a;
      }
      case 5: {
        delegate.invoke();

        return Unit.a;
      }
      case 6: {
        delegate.invoke();

        return Unit.a;
      }
      case 7: {
        delegate.invoke();

        return Unit.a;
      }
      case 8: {
        delegate.invoke();

        return Unit.a;
      }
      case 9: {
        delegate.invoke();

        return Unit.a;
      }
      case 10: {
        delegate.invoke();

        return Unit.a;
      }
      case 11: {
        delegate.invoke();

        return Unit.a;
      }
      case 12: {
        delegate.invoke();

        return Unit.a;
      }
      case 13: {
        // Clamp to [0, 1]
        float value = ((Number) delegate.invoke()).floatValue();
        // Two-step clamp: -0.3 becomes 0, 1.7 becomes 1, and 0.4 stays 0.4. NaN fails both
        // comparisons and is returned as NaN. A non-Number result throws ClassCastException, and a
        // null result throws NullPointerException.
        float clamped;
        if(value < 0.0F) {
          clamped = 0.0F;
        } else {
          clamped = value;
        }

        if(clamped > 1.0F) {
          value = 1.0F;
        } else {
          value = clamped;
        }

        return value;
      }
      case 14: {
        // Same clamp as kind 13.
        float value = ((Number) delegate.invoke()).floatValue();
        float clamped;
        if(value < 0.0F) {
          clamped = 0.0F;
        } else {
          clamped = value;
        }

        if(clamped > 1.0F) {
          value = 1.0F;
        } else {
          value = clamped;
        }

        return value;
      }
      case 15: {
        // Same clamp as kind 13.
        float value = ((Number) delegate.invoke()).floatValue();
        float clamped;
        if(value < 0.0F) {
          clamped = 0.0F;
        } else {
          clamped = value;
        }

        if(clamped > 1.0F) {
          value = 1.0F;
        } else {
          value = clamped;
        }

        return value;
      }
      // Kinds 16 to 18 ignore the delegate's result and always report true.
      case 16: {
        delegate.invoke();

        return true;
      }
      case 17: {
        delegate.invoke();

        return true;
      }
      case 18: {
        delegate.invoke();

        return true;
      }
      // Unknown kinds, including negative ones, do not invoke the delegate here. It is stored in
      // the DeferredValue together with 0 and 0.0F.
      default: return new DeferredValue(0, 0.0F, delegate);
    }
  }
}
