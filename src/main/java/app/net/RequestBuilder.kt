/*
 * Implements many unrelated one-argument functions in one class, with the branch fixed by kind at
 * construction. The branches cover several jobs: restoring a TextFieldValue from its saved list,
 * querying files, logging completion callbacks, and no-op consumers. They also convert DpValue,
 * Dp, Float and Int values, and convert between packed 64-bit geometry types and FloatPair or
 * FloatRect. Two more branches draw content or build a ComposeContext from composition locals. Any
 * kind outside 0 to 28 runs the final else branch, which expects a CompositionScope.
 */
package app.net

import android.content.Context
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.camera.CameraRequest
import app.camera.TorchState
import app.capture.AppLog
import app.compose.ComposeContext
import app.compose.ScopedKey
import app.compose.ScopedValue
import app.dispatch.Dispatchable
import app.dispatch.DpValue
import app.dispatch.FloatPair
import app.dispatch.FloatRect
import app.draw.DrawScope
import app.fs.FileEntry
import app.geometry.Density
import app.geometry.Dp
import app.geometry.IntOffset
import app.geometry.OffsetHelper
import app.geometry.PackedOffset
import app.graphics.Bounds
import app.graphics.IntSize2
import app.graphics.Size2
import app.locals.ActionKind
import app.nodes.LayoutStateHolder
import app.state.CompositionScope
import app.text.AnnotatedText
import app.text.PackedLongUtils
import app.text.SaverSet

/**
 * kind selects the branch in invoke, and each instance always runs that one branch.
 */
class RequestBuilder(
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // p1 is the list produced by SwitchFunction2 kind 0. Index 0 holds the saved text
                // and index 1 holds the saved selection.
                val restored = p1 as List<Any?>
                val textValue = restored.get(0)
                // A false or null entry restores to null.
                val text = if (textValue == false || textValue == null) {
                    null
                } else {
                    (SaverSet.textSaver.restore as Function1<Any?, Any?>).invoke(textValue) as AnnotatedText
                }
                val selectionValue = restored.get(1)
                val selection = if (selectionValue == false || selectionValue == null) {
                    null
                } else {
                    (SaverSet.rangeSaver.restore as Function1<Any?, Any?>).invoke(selectionValue) as PackedLongUtils
                }
                // The !! operators throw NullPointerException if either entry restored to null.
                // The composition is never restored, so it comes back null.
                TextFieldValue(text!!, selection!!.packed, null)
            }
            1 -> {
                val it = p1 as FileEntry
                it.isFile()
            }
            2 -> {
                val it = p1 as FileEntry
                it.length()
            }
            3 -> {
                // Every CameraRequest is accepted by returning true.
                p1 as CameraRequest
                true
            }
            4 -> {
                // The Throwable is cast but not inspected. The message is logged only when the
                // CXCP tag is enabled.
                p1 as Throwable?
                if (AppLog.isEnabled("CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed")
                }
                Unit
            }
            5 -> {
                p1 as Throwable?
                if (AppLog.isEnabled("CXCP")) {
                    Log.d(
                        "CXCP",
                        "setExternalFlashAeModeAsync: state3AControl.updateSignal completed"
                    )
                }
                Unit
            }
            6 -> {
                // Cast-only branches return Unit and ignore the value, but a wrong argument type
                // still throws ClassCastException.
                p1 as TorchState
                Unit
            }
            7 -> {
                p1 as Dispatchable
                Unit
            }
            8 -> {
                DpValue(p1 as Float)
            }
            9 -> {
                DpValue((p1 as Int).toFloat())
            }
            // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
            10 -> {
                ((p1 as DpValue).value).toInt()
            }
            11 -> {
                DpValue((p1 as Dp).value)
            }
            12 -> {
                Dp((p1 as DpValue).value)
            }
            13 -> {
                // Splits the packed offset into x and y through OffsetHelper's decoders.
                val offset = p1 as OffsetHelper
                FloatPair(OffsetHelper.x(offset.packedValue), OffsetHelper.y(offset.packedValue))
            }
            14 -> {
                val offset = p1 as FloatPair
                // x's raw float bits go into the high 32 bits and y's into the low 32. Masking y's
                // bits stops sign extension from overwriting x when y is negative, such as -1f.
                OffsetHelper((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 4294967295L))
            }
            15 -> {
                // This reverses the packing: the high word is reinterpreted as the x float and the
                // low word as the y float.
                val size = p1 as Size2
                FloatPair(
                    Float.fromBits((size.packedValue shr 32).toInt()),
                    Float.fromBits((size.packedValue and 4294967295L).toInt())
                )
            }
            16 -> {
                val size = p1 as FloatPair
                Size2((size.x.toRawBits().toLong() shl 32) or (size.y.toRawBits().toLong() and 4294967295L))
            }
            17 -> {
                // IntSize2's halves are read as float bits here, the same way as Size2.
                val size = p1 as IntSize2
                FloatPair(
                    Float.fromBits((size.packedValue shr 32).toInt()),
                    Float.fromBits((size.packedValue and 4294967295L).toInt())
                )
            }
            18 -> {
                val size = p1 as FloatPair
                IntSize2((size.x.toRawBits().toLong() shl 32) or (size.y.toRawBits().toLong() and 4294967295L))
            }
            19 -> {
                // PackedOffset halves hold integers, not float bits, so each is converted
                // numerically. A high word of 3 gives x = 3.0.
                val offset = p1 as PackedOffset
                FloatPair(
                    (offset.packedValue shr 32).toInt().toFloat(),
                    (offset.packedValue and 4294967295L).toInt().toFloat()
                )
            }
            20 -> {
                val offset = p1 as FloatPair
                // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2.
                val i = Math.round(offset.x)
                val i2 = Math.round(offset.y)
                PackedOffset((i.toLong() shl 32) or (i2.toLong() and 4294967295L))
            }
            21 -> {
                val offset = p1 as IntOffset
                FloatPair(
                    (offset.packedValue shr 32).toInt().toFloat(),
                    (offset.packedValue and 4294967295L).toInt().toFloat()
                )
            }
            22 -> {
                val offset = p1 as FloatPair
                // Negative results are clamped to 0, so (-1.6, 3.6) becomes (0, 4).
                val ix = Math.round(offset.x).run { if (this < 0) 0 else this }
                val iy = Math.round(offset.y).run { if (this < 0) 0 else this }
                IntOffset((ix.toLong() shl 32) or (iy.toLong() and 4294967295L))
            }
            23 -> {
                // Bounds and FloatRect convert field by field in both directions.
                val rect = p1 as Bounds
                FloatRect(rect.left, rect.top, rect.right, rect.bottom)
            }
            24 -> {
                val rect = p1 as FloatRect
                Bounds(rect.left, rect.top, rect.right, rect.bottom)
            }
            25 -> {
                // Unwraps the DpValue to its raw Float.
                val dp = p1 as DpValue
                dp.value
            }
            26 -> {
                val drawScope = p1 as DrawScope
                // Draws only the wrapped content, adding nothing of its own.
                drawScope.drawContent()
                Unit
            }
            27 -> {
                p1 as LayoutStateHolder
                Unit
            }
            28 -> {
                // The Long value is read and discarded.
                val nanos = p1 as Long
                Unit
            }
            else -> {
                // Reads the Android Context and Density from the scope. The result is null when no
                // ScopedValue is stored under ScopedKey.key; otherwise it is a ComposeContext
                // built from the context, the density and the ScopedValue's value and size.
                val scope = p1 as CompositionScope
                val context = scope.get(AndroidCompositionLocals_androidKt.b) as Context
                val density = scope.get(ActionKind.densityKey) as Density
                (scope.get(ScopedKey.key) as ScopedValue?)
                    ?.let { scoped ->
                        ComposeContext(context, density, scoped.value, scoped.size)
                    }
            }
        }
    }
}
