// Stand-in for Glide's Executors (the shared main-thread executor), Guava's Futures.immediateFuture Expo UI's findChildSlotView and Kotlin's intercepted(), the UI kit's SlotView composable (recorded in Composed, its children composed) and LazyColumn (recorded in Composed), under one renamed class.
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

    public static app.util.SettableDeferred v(Object value) {
        app.util.SettableDeferred future = new app.util.SettableDeferred();
        future.set(value);
        return future;
    }

    public static Object s(java.util.concurrent.Future<?> future) throws java.util.concurrent.ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static expo.modules.ui.SlotView q(android.view.View view, String slotName) {
        if (!(view instanceof android.view.ViewGroup)) {
            return null;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof expo.modules.ui.SlotView && slotName.equals(((expo.modules.ui.SlotView) child).slotName)) {
                return (expo.modules.ui.SlotView) child;
            }
        }
        return null;
    }

    public static java.util.concurrent.Executor o() {
        return app.util.DirectExecutor.INSTANCE;
    }

    public static kotlin.coroutines.Continuation w(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** A trace/log call with a message. */
    public static void g(String message) {
    }

    /** The UI kit's SlotView composable: nothing is drawn. */
    public static void K(expo.modules.ui.SlotView view, runtime.Composer composer, int changed) {
        K(view);
    }

    public static void K(expo.modules.ui.SlotView view) {
        androidx.compose.runtime.Composed.record("SlotView", view);
        view.composeChildren();
    }

    /** Compose foundation's LazyColumn: recorded in Composed with its content. */
    public static void d(J1.r_2 modifier, O0.D_2 state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, Object overscrollEffect, kotlin.jvm.functions.Function1 content, s1.l composer,
            int changed, int defaults) {
        // Only content is recorded and it is never run, so no items are composed and the other
        // arguments are ignored, unlike Compose's LazyColumn, which lays out the items content
        // declares with the given modifier, state and arrangement.
        androidx.compose.runtime.Composed.record("LazyColumn", content);
    }
}
