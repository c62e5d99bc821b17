/*
 * A ThreadLocal whose initial value depends on kind, so each thread lazily gets its own instance
 * on its first get() when no value has been set. Kinds 0 to 4, 8 and the default give every thread
 * separate Random, TextPaint, SimpleDateFormat, double[] or ByteBuffer objects, which keeps
 * unsynchronized objects such as SimpleDateFormat from being shared. Kinds 5 and 7 bind an
 * executor or UI dispatcher to the calling thread's Looper.
 */
package app.threadlocals;

import app.buffers.BufferCache;
import app.context.ContextUtils;
import app.dates.DateUtils;
import app.executors.HandlerExecutor;
import app.image.CoroutineUtils;
import app.ui.UiDispatcher;

import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.view.Choreographer;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalSupplier extends ThreadLocal {

  public final int kind;

  public ThreadLocalSupplier(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object initialValue() {
    switch(kind) {
      case 0: return new Random();
      // 1 is Paint.ANTI_ALIAS_FLAG, so the paint starts with anti-aliasing on.
      case 1: return new TextPaint(1);
      case 2: return new SimpleDateFormat("yyyy:MM:dd", Locale.US);
      case 3: return new SimpleDateFormat("HH:mm:ss", Locale.US);
      case 4: return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
      case 5: {
        HandlerExecutor executor;
        // On the main thread the executor comes from e_2.H(). On any other thread with a Looper, a
        // new HandlerExecutor posts to that thread's Looper. A thread without a Looper gets null,
        // and ThreadLocal keeps that null for the thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          executor = com.bumptech.glide.e_2.H();
        }
        else if (Looper.myLooper() != null) {
          Looper mainLooper = Looper.myLooper();
          Handler handler = new Handler(mainLooper);
          executor = new HandlerExecutor(handler);
        }
        else {
          executor = null;
        }
        return executor;
      }
      // A fresh, zero-filled array of 16 doubles for each thread.
      case 6: return new double[16];
      case 7: {
        Object instance = UiDispatcher.instance;
        Choreographer choreographer1 = Choreographer.getInstance();

        Looper mainLooper = Looper.myLooper();
        // Threads without a Looper get an IllegalStateException, so kind 7 is usable only on
        // Looper threads.
        if (mainLooper == null) {
          throw new IllegalStateException("no Looper on this thread");
        }

        Handler handler = CoroutineUtils.createHandler(mainLooper);

        UiDispatcher dispatcher = new UiDispatcher(choreographer1, handler);

        // The dispatcher and its frameClock are combined into one value that is returned for this
        // thread.
        return ContextUtils.combine(dispatcher, dispatcher.frameClock);
      }
      case 8: {
        // HTTP-style date format, strict parsing
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        dateFormat.setLenient(false);
        // The time zone comes from DateUtils.timeZone. The quoted 'GMT' in the pattern is literal
        // text and does not set the zone.
        dateFormat.setTimeZone(DateUtils.timeZone);
        return dateFormat;
      }
      // Kind 9 and any unlisted kind give each thread its own 16384-byte heap ByteBuffer.
      default: {
        ThreadLocalSupplier buffers = BufferCache.localBuffer;
        return ByteBuffer.allocate(16384);
      }
    }
  }
}
