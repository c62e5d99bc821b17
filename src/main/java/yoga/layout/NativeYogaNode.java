/*
 * Wraps a native Yoga node pointer; finalization frees the native node at most once.
 */
package yoga.layout;

import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

public final class NativeYogaNode extends YogaNodeJNIBase {

   @Override
   public final Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   @Override
   public final void finalize() {
      long pointer = this.mNativePointer;
      // The pointer is zeroed before the native call, so a zero pointer means nothing is left to
      // free.
      if(pointer != 0L) {
         this.mNativePointer = 0L;
         YogaNative.jni_YGNodeFinalizeJNI(pointer);
      }

   }

   public NativeYogaNode(long pointer) {
      super(pointer);
   }
}
