// Stand-in for Glide's Executors (the shared main-thread executor) and Guava's Futures.immediateFuture, under one renamed class.
package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;

import app.executors.HandlerExecutor;

public final class e_2 {
    private static HandlerExecutor mainThreadExecutor;

    private e_2() {
    }

    public static synchronized HandlerExecutor H() {
        if (mainThreadExecutor == null) {
            mainThreadExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
        }
        return mainThreadExecutor;
    }

    public static java.util.concurrent.Future<Object> v(Object value) {
        return java.util.concurrent.CompletableFuture.completedFuture(value);
    }
}
