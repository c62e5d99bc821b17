/*
 * Checks native memory ownership in NativeYogaNode and NodeConfig. finalize frees the native
 * pointer and sets the field to 0, so a second finalize frees nothing. clone allocates a separate
 * native node, and only a config of type 0 frees its native config. The tests prove that a first
 * free happened by freeing the same raw pointer again, which throws IllegalStateException from the
 * native call.
 */
package yoga.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.facebook.yoga.YogaNative;

import org.junit.Test;

public class YogaNodeTest {
    @Test
    public void finalizeFreesTheNativeNodeOnce() {
        // The raw pointer is kept so it can be freed once more after finalize, to show it was
        // already freed.
        long pointer = YogaNative.jni_YGNodeNewJNI();
        NativeYogaNode node = new NativeYogaNode(pointer);
        // The second finalize sees the zeroed pointer, so the native node is freed only once.
        node.finalize();
        node.finalize();
        assertEquals(0L, node.mNativePointer);
        assertThrows(IllegalStateException.class, () -> YogaNative.jni_YGNodeFinalizeJNI(pointer));
    }

    @Test
    public void cloneOwnsItsOwnNativeNode() throws CloneNotSupportedException {
        NativeYogaNode node = new NativeYogaNode(YogaNative.jni_YGNodeNewJNI());
        NativeYogaNode copy = (NativeYogaNode) node.clone();
        // Distinct pointers mean each object frees only its own node, so each one is finalized
        // once below.
        assertNotEquals(node.mNativePointer, copy.mNativePointer);
        node.finalize();
        copy.finalize();
    }

    @Test
    public void onlyConfigType0FreesItsNativeConfig() throws Throwable {
        NodeConfig owning = new NodeConfig(0);
        // The native config is set by hand after construction, so the test controls which pointer
        // finalize sees.
        long pointer = owning.nativePointer = YogaNative.jni_YGConfigNewJNI();
        owning.finalize();
        owning.finalize();
        assertEquals(0L, owning.nativePointer);
        assertThrows(IllegalStateException.class, () -> YogaNative.jni_YGConfigFreeJNI(pointer));

        NodeConfig other = new NodeConfig(1);
        other.nativePointer = YogaNative.jni_YGConfigNewJNI();
        other.finalize();
        // Type 1 left its pointer unfreed, so freeing it here does not throw.
        YogaNative.jni_YGConfigFreeJNI(other.nativePointer);
    }

    @Test
    public void measureModeOrdinalsMatchYogaNativeModes() {
        // YGMeasureModeUndefined = 0, YGMeasureModeExactly = 1, YGMeasureModeAtMost = 2.
        assertEquals(MeasureMode.EXACTLY, MeasureMode.values()[1]);
        assertEquals(MeasureMode.AT_MOST, MeasureMode.values()[2]);
    }
}
