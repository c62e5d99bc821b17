/*
 * Holds an Android Context together with a volatile initialized flag, so a write to the flag on
 * one thread is visible to reads on others.
 */
package app.concurrent;

import android.content.Context;

public final class ContextState {
  public final Context context;
  public volatile boolean initialized;

  public ContextState(final Context context) {
    this.context = context;
  }
}
