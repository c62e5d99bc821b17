/*
 * Supplies Kotlin type objects for Int, String, Boolean, Worklet, WorkletCallback, a
 * ComposeFunctionHolder and the Params classes, one per preset instance. Each companion constant
 * wraps a fixed index, and invoke, the ActionCallback entry point, maps that index to a typeOf
 * call. The index is the instance's only state, so it alone decides which type comes back.
 */
package app.ui.descriptors

import app.compose.ComposeFunctionProps
import app.drawing.lambdas.ActionCallback
import expo.modules.kotlin.jni.worklets.Worklet
import expo.modules.kotlin.views.ComposeFunctionHolder
import expo.modules.ui.AlignParams
import expo.modules.ui.AlphaParams
import expo.modules.ui.AnimateContentSizeParams
import expo.modules.ui.BackgroundParams
import expo.modules.ui.BlurParams
import expo.modules.ui.BorderParams
import expo.modules.ui.OffsetParams
import expo.modules.ui.PaddingAllParams
import expo.modules.ui.PaddingParams
import expo.modules.ui.RotateParams
import expo.modules.ui.ShadowGeometryParams
import expo.modules.ui.ShadowParams
import expo.modules.ui.TestIDParams
import expo.modules.ui.WeightParams
import expo.modules.ui.WrapContentHeightParams
import expo.modules.ui.WrapContentWidthParams
import expo.modules.ui.ZIndexParams
import expo.modules.ui.convertibles.GraphicsLayerParams
import expo.modules.ui.state.WorkletCallback
import kotlin.reflect.typeOf

// Each instance yields the reflected type chosen by its index.
class TypeTokenSource(@JvmField val index: Int) : ActionCallback {
  /**
   * Several constants give the same type. Indices 0, 1, 5 and 6 all give Int, 2 and 4 give
   * ComposeFunctionHolder<ComposeFunctionProps>, 8 and 10 give Worklet, and 18 and 19 give
   * ShadowGeometryParams. Equal results therefore do not identify a single constant.
   */
  companion object {
    @JvmField
    val INT_TYPE_A = TypeTokenSource(0)

    @JvmField
    val INT_TYPE_B = TypeTokenSource(1)

    @JvmField
    val COMPOSE_HOLDER_TYPE_A = TypeTokenSource(2)

    @JvmField
    val STRING_TYPE = TypeTokenSource(3)

    @JvmField
    val COMPOSE_HOLDER_TYPE_B = TypeTokenSource(4)

    @JvmField
    val INT_TYPE_C = TypeTokenSource(5)

    @JvmField
    val INT_TYPE_D = TypeTokenSource(6)

    @JvmField
    val BOOLEAN_TYPE = TypeTokenSource(7)

    @JvmField
    val WORKLET_TYPE_A = TypeTokenSource(8)

    @JvmField
    val WORKLET_CALLBACK_TYPE = TypeTokenSource(9)

    @JvmField
    val WORKLET_TYPE_B = TypeTokenSource(10)

    @JvmField
    val PADDING_ALL_PARAMS_TYPE = TypeTokenSource(11)

    @JvmField
    val WRAP_CONTENT_WIDTH_PARAMS_TYPE = TypeTokenSource(12)

    @JvmField
    val WRAP_CONTENT_HEIGHT_PARAMS_TYPE = TypeTokenSource(13)

    @JvmField
    val OFFSET_PARAMS_TYPE = TypeTokenSource(14)

    @JvmField
    val BACKGROUND_PARAMS_TYPE = TypeTokenSource(15)

    @JvmField
    val BORDER_PARAMS_TYPE = TypeTokenSource(16)

    /**
     * Index 17 yields the type of ShadowParams, the class whose elevation property
     * ShadowParamsDescriptor reads and writes.
     */
    @JvmField
    val SHADOW_PARAMS_TYPE = TypeTokenSource(17)

    @JvmField
    val SHADOW_GEOMETRY_PARAMS_TYPE_A = TypeTokenSource(18)

    @JvmField
    val SHADOW_GEOMETRY_PARAMS_TYPE_B = TypeTokenSource(19)

    @JvmField
    val ALPHA_PARAMS_TYPE = TypeTokenSource(20)

    @JvmField
    val PADDING_PARAMS_TYPE = TypeTokenSource(21)

    @JvmField
    val BLUR_PARAMS_TYPE = TypeTokenSource(22)

    @JvmField
    val ROTATE_PARAMS_TYPE = TypeTokenSource(23)

    @JvmField
    val GRAPHICS_LAYER_PARAMS_TYPE = TypeTokenSource(24)

    @JvmField
    val Z_INDEX_PARAMS_TYPE = TypeTokenSource(25)

    @JvmField
    val ANIMATE_CONTENT_SIZE_PARAMS_TYPE = TypeTokenSource(26)

    @JvmField
    val WEIGHT_PARAMS_TYPE = TypeTokenSource(27)

    @JvmField
    val ALIGN_PARAMS_TYPE = TypeTokenSource(28)

    @JvmField
    val TEST_ID_PARAMS_TYPE = TypeTokenSource(29)
  }

  /**
   * The declared return type is Any, so callers receive the type object untyped even though every
   * branch produces a KType from typeOf.
   */
  override fun invoke(): Any =
    when (index) {
      0 -> typeOf<Int>()
      1 -> typeOf<Int>()
      // typeOf is reified, so the result keeps its type argument: this gives
      // ComposeFunctionHolder<ComposeFunctionProps>, not a bare ComposeFunctionHolder class.
      2 -> typeOf<ComposeFunctionHolder<ComposeFunctionProps>>()
      3 -> typeOf<String>()
      4 -> typeOf<ComposeFunctionHolder<ComposeFunctionProps>>()
      5 -> typeOf<Int>()
      6 -> typeOf<Int>()
      7 -> typeOf<Boolean>()
      8 -> typeOf<Worklet>()
      9 -> typeOf<WorkletCallback>()
      10 -> typeOf<Worklet>()
      11 -> typeOf<PaddingAllParams>()
      12 -> typeOf<WrapContentWidthParams>()
      13 -> typeOf<WrapContentHeightParams>()
      14 -> typeOf<OffsetParams>()
      15 -> typeOf<BackgroundParams>()
      16 -> typeOf<BorderParams>()
      17 -> typeOf<ShadowParams>()
      18 -> typeOf<ShadowGeometryParams>()
      19 -> typeOf<ShadowGeometryParams>()
      20 -> typeOf<AlphaParams>()
      21 -> typeOf<PaddingParams>()
      22 -> typeOf<BlurParams>()
      23 -> typeOf<RotateParams>()
      24 -> typeOf<GraphicsLayerParams>()
      25 -> typeOf<ZIndexParams>()
      26 -> typeOf<AnimateContentSizeParams>()
      27 -> typeOf<WeightParams>()
      // After AlignParams at 28, the else branch returns TestIDParams for index 29 and for every
      // other unmatched index, such as 30 or -1. An out-of-range index therefore yields that type
      // and throws no exception, unlike the descriptors.
      28 -> typeOf<AlignParams>()
      else -> typeOf<TestIDParams>()
    }
}
