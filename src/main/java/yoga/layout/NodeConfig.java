/*
 * Wraps a native Yoga config pointer tagged with a type. On finalization only type 0 frees that
 * config; other types defer to the superclass.
 */
package yoga.layout;

import com.facebook.yoga.YogaNative;

public final class NodeConfig {
   public final int type;
   public long nativePointer;


   /**
    * nativePointer starts at 0 and is not set here, so type 0 frees nothing until it is assigned.
    */
   public NodeConfig(int type) {
      this.type = type;
   }

   @Override
   public void finalize() throws Throwable {

      switch (type) {
         case 0:
            // Type 0 frees the native Yoga config once.
            long pointer = this.nativePointer;
            if(pointer != 0L) {
               this.nativePointer = 0L;
               YogaNative.jni_YGConfigFreeJNI(pointer);
            }

            return;
         default:
            super.finalize();
            return;
      }
   }
}
