// Stand-in for Expo's Promise as JS awaits it: settles once; await() returns the value or throws the rejection, and whenSettled runs an action once it has settled.
package js;

import expo.bridge.PromiseCallbacks;
import expo.modules.kotlin.exception.CodedException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class JsPromise implements PromiseCallbacks {
    private final CountDownLatch settled = new CountDownLatch(1);
    private Object value;
    private CodedException error;

    /**
     * Gives up after the timeout with an ERR_TIMEOUT CodedException, whereas a JavaScript await
     * waits until the promise settles.
     */
    public Object await(long timeoutSeconds) throws InterruptedException, CodedException {
        if (!settled.await(timeoutSeconds, TimeUnit.SECONDS)) {
            throw new CodedException("ERR_TIMEOUT", "The promise was not settled", null);
        }
        if (error != null) {
            throw error;
        }
        return value;
    }

    private final java.util.List<Runnable> whenSettled = new java.util.ArrayList<>();

    /** Runs [action] once the promise is settled: now if it is, else when it settles. */
    public synchronized void whenSettled(Runnable action) {
        if (settled.getCount() == 0) {
            action.run();
        } else {
            whenSettled.add(action);
        }
    }

    private synchronized void settle(Object value, CodedException error) {
        if (settled.getCount() == 0) {
            return;
        }
        this.value = value;
        this.error = error;
        settled.countDown();
        for (Runnable action : whenSettled) {
            action.run();
        }
    }

    @Override public void resolve(Object value) { settle(value, null); }
    @Override public void reject(String code, String message, Throwable cause) { settle(null, new CodedException(code, message, cause)); }
    @Override public void rejectWithException(CodedException exception) { settle(null, exception); }
    @Override public void resolve(String value) { settle(value, null); }
    @Override public void resolveBoolean(boolean value) { settle(value, null); }
    @Override public void resolveInt(int value) { settle(value, null); }
    @Override public void resolveFloat(float value) { settle(value, null); }
    @Override public void resolveDouble(double value) { settle(value, null); }
    @Override public void resolveMap(Map value) { settle(value, null); }
    @Override public void resolveList(Collection value) { settle(value, null); }
    @Override public void resolveVoid() { settle(null, null); }
}
