/*
 * Declares the ways a pending call can be settled. It can be resolved with an untyped value, a
 * string, a primitive, a map or a collection, or with nothing. It can also be rejected with a
 * code, message and cause, or with a CodedException.
 */
package expo.bridge;

import expo.modules.kotlin.exception.CodedException;

import java.util.Collection;
import java.util.Map;

public interface PromiseCallbacks {

   void resolve(Object value);

   void reject(String code, String message, Throwable cause);

   void rejectWithException(CodedException exception);

   void resolve(String value);

   void resolveBoolean(boolean value);

   void resolveInt(int value);

   void resolveFloat(float value);

   void resolveDouble(double value);

   void resolveMap(Map value);

   void resolveList(Collection value);

   void resolveVoid();

}
