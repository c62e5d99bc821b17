/*
 * Holds a set of unrelated static helpers next to a small abstract base class. The helpers cover
 * view alpha and visibility, cached display metrics, overflow-aware long arithmetic, accessibility
 * collection info, file copying, HTTP Vary header parsing, and several composable functions for
 * date range pickers, selection handles, popups and a lazy column. The companion object holds the
 * only shared mutable state: the transition-alpha support flag, the reflected mViewFlags field
 * with its resolved flag, and two display metrics objects. initDisplayMetrics or
 * initDisplayMetricsIfNotInitialized must run before getScreenDisplayMetrics. dateRangePicker and
 * dateRangePickerDialog both get their state from rememberDateRangePickerState, and
 * selectionHandle places its content through handlePopup. Subclasses supply previous and next,
 * which the boundary lookups h, j, l and m are built on.
 */
package app.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import expo.modules.ui.DateRangePickerDialogProps
import expo.modules.ui.DateRangePickerProps
import expo.modules.ui.SelectableDatesRecord
import expo.modules.ui.Variant
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.math.RoundingMode
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.TreeSet
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

/**
 * Abstract base whose instances provide the alpha and visibility methods and the x2.d_2 boundary
 * methods. Subclasses implement previous, next and description, and must return -1 from previous
 * and next when there is no boundary, because h and j treat -1 that way.
 */
@Suppress("UNCHECKED_CAST")
abstract class ViewUtils : x2.d_2 {


  /**
   * Every field here is shared by all instances of every subclass and by all callers of the static
   * helpers.
   */
  companion object {
    /**
     * Starts true and is set to false for good the first time reading or writing
     * View.transitionAlpha throws NoSuchMethodError. After that, both alpha methods go straight to
     * View.alpha.
     */
    @JvmField
    var transitionAlphaSupported : Boolean = true

    /**
     * Reflected handle on View's private "mViewFlags" field, made accessible by
     * fetchViewFlagsField. It stays null when the field does not exist, and setViewVisibility then
     * does nothing.
     */
    @JvmField
    var viewFlagsField: Field? = null

    /**
     * Set after the first lookup attempt, whether or not the field was found, so the reflective
     * search runs at most once.
     */
    @JvmField
    var viewFlagsFieldResolved = false

    /**
     * The same DisplayMetrics instance that the context's resources returned, stored as is and not
     * copied.
     */
    @JvmField
    var windowDisplayMetrics: DisplayMetrics? = null

    /**
     * A separate copy filled with the real display size. It is null until initDisplayMetrics runs,
     * and getScreenDisplayMetrics throws while it is null.
     */
    @JvmField
    var screenDisplayMetrics: DisplayMetrics? = null

    /**
     * Returns at once after the first attempt. A missing field only logs and leaves viewFlagsField
     * null. Any exception other than NoSuchFieldException propagates before the resolved flag is
     * set, so the next call tries again.
     */
    private fun fetchViewFlagsField() {
      if (viewFlagsFieldResolved) {
        return
      }
      try {
        // Marking the field accessible is what lets the getInt and setInt calls in
        // setViewVisibility reach a private member.
        viewFlagsField = View::class.java.getDeclaredField("mViewFlags").also {
          it.isAccessible = true
        }
      } catch (_: NoSuchFieldException) {
        Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
      }
      // Set even after a failed lookup, so a field that is absent is never searched for twice.
      viewFlagsFieldResolved = true
    }

    @JvmStatic
    fun createFunctionInvokeDescriptor(functionClass: Qd.c_2, isSuspend: Boolean): Qd.f_2 {
      val typeParameters = functionClass.r0 as List<Sd.S_2>
      val descriptor = Qd.f_2(functionClass, null, 1, isSuspend)
      val thisReceiver = functionClass.C0()
      // Leading "in" type parameters become the value parameters of invoke
      val parameterTypes = typeParameters.takeWhile { it.H() == Ie.Z.IN_VARIANCE }
      // takeWhile stops at the first parameter that is not "in". With (A in, B out, C in), only A
      // becomes a parameter. withIndex gives each parameter its position, starting at 0.
      val valueParameters = parameterTypes.withIndex().map { (index, typeParameter) ->
        val typeName = typeParameter.getName().b()
        // Lowercasing with Locale.ROOT keeps names the same whatever the device locale, for
        // example under Turkish casing rules for "I". Only the exact names "T" and "E" get the
        // fixed names.
        val parameterName = when (typeName) {
          "T" -> "instance"
          "E" -> "receiver"
          else -> typeName.lowercase(Locale.ROOT)
        }
        Vd.Q_2(
          descriptor, null, index, Td.g_2.a, re.e_2.e(parameterName), typeParameter.m(),
          false, false, false, null, Sd.N_2.P
        )
      }
      // typeParameters.last() throws NoSuchElementException when the function class has no type
      // parameters, so at least one is required.
      descriptor.w1(
        null, thisReceiver, emptyList<Any?>(), emptyList<Any?>(), valueParameters,
        typeParameters.last().m(), Sd.y_2.ABSTRACT, Sd.p_2.e
      )
      descriptor.D0 = true
      return descriptor
    }

    @JvmStatic
    fun createShadowBitmap(cacheScope: N1.d_2, radius: Float): Q1.f_2 {
      // The side is twice the rounded-up radius. For a radius of 4.3, ceil gives 5 and the size is
      // 10.
      val size = ceil(radius).toInt() * 2
      var bitmap = Ed.a_2.a
      var canvas = Ed.a_2.b
      var drawScope = Ed.a_2.c
      // Reuse the cached bitmap unless it is missing or too small
      if (bitmap == null || canvas == null || size > bitmap.a.width || size > bitmap.a.height) {
        // A new square bitmap and its canvas replace the cached pair together, so the canvas
        // always draws into the current bitmap.
        bitmap = Q1.C_2.f(size, size, 1)
        Ed.a_2.a = bitmap
        canvas = Q1.C_2.a(bitmap)
        Ed.a_2.b = canvas
      }
      // The draw scope is created once, on its own, and survives bitmap replacement.
      if (drawScope == null) {
        drawScope = S1.b_2()
        Ed.a_2.c = drawScope
      }
      val drawParams = drawScope.x
      val layoutDirection = cacheScope.x.getLayoutDirection()
      val bitmapImage = bitmap.a
      val width = bitmapImage.width.toFloat()
      val height = bitmapImage.height.toFloat()
      // Packs the width's float bits into the upper 32 bits and the height's into the lower 32. A
      // 10×10 bitmap puts 0x41200000, the bits of 10.0f, in both halves.
      val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
      // The shared draw scope's four parameters are saved here and restored after drawing, so any
      // other holder of drawScope finds them as they were.
      val previousDensity = drawParams.a
      val previousLayoutDirection = drawParams.b
      val previousCanvas = drawParams.c
      val previousSize = drawParams.d
      // Points the draw scope at cacheScope, its layout direction, the cached canvas and the
      // bitmap's size before the draw calls use them.
      drawParams.a = cacheScope
      drawParams.b = layoutDirection
      drawParams.c = canvas
      drawParams.d = packedSize
      canvas.i()
      // The first call passes drawScope.g() as its size. The next two pass radius packed into both
      // halves of a long, the same layout as packedSize.
      S1.d_2.z(drawScope, Q1.t_2.b, 0L, drawScope.g(), 0.0f, null, 58)
      S1.d_2.z(
        drawScope, Q1.C_2.d(4278190080L), 0L,
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), 0.0f, null, 120
      )
      S1.d_2.O0(
        drawScope, Q1.C_2.d(4278190080L), radius,
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), null, 0, 120
      )
      // canvas.i() and canvas.q() enclose the three draw calls, and the saved parameters are put
      // back only after q().
      canvas.q()
      drawParams.a = previousDensity
      drawParams.b = previousLayoutDirection
      drawParams.c = previousCanvas
      drawParams.d = previousSize
      return bitmap
    }

    @JvmStatic
    fun divide(p: Long, q: Long, mode: RoundingMode): Long {
      val div = p / q
      val rem = p - q * div
      // An exact division needs no rounding under any mode.
      if (rem == 0L) {
        return div
      }
      // Sign of the exact quotient, as +1 or -1
      val signum = ((p xor q) shr 63).toInt() or 1
      val increment = when (mode) {
        RoundingMode.UNNECESSARY -> {
          // With a nonzero remainder, this passes false to Ed.a_2.v. If that returns, the quotient
          // is left unrounded.
          Ed.a_2.v(rem == 0L)
          false
        }
        RoundingMode.DOWN -> false
        // FLOOR only moves negative quotients, one step down, and CEILING only moves positive
        // ones, one step up, since the remainder is known to be nonzero here.
        RoundingMode.FLOOR -> signum < 0
        RoundingMode.UP -> true
        RoundingMode.CEILING -> signum > 0
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
          val absRem = abs(rem)
          // Equals 2*|rem| - |q| without doubling rem, so it cannot overflow. Its sign says
          // whether the remainder is below, at or above half the divisor. For q = 5 and rem = 3,
          // the value is 3 - 2 = 1, so the result rounds away from zero.
          val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
          if (cmpRemToHalfDivisor == 0L) {
            // At an exact half, HALF_UP always rounds away, HALF_EVEN only when div is odd, and
            // HALF_DOWN never does. For 7 / 2 under HALF_EVEN, div 3 is odd, so the result is 4.
            mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1L) != 0L)
          } else {
            cmpRemToHalfDivisor > 0L
          }
        }
        else -> throw AssertionError()
      }
      // Adding signum moves the truncated quotient one step away from zero, in the direction of
      // the exact result.
      return if (increment) div + signum else div
    }

    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean {
      // Identity comes first, so two nulls are equal. A null first argument with a non-null second
      // is false without calling second.equals.
      return first === second || (first != null && first.equals(second))
    }

    @JvmStatic
    fun cubeRoot(value: Float): Float {
      // Bit-level initial estimate refined by two Newton steps
      val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
      // Each line is one Newton step for x³ = value, written as x - (x - value/x²)/3, and
      // 0.33333334f is the float nearest one third.
      val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
      return refined - (refined - value / (refined * refined)) * 0.33333334f
    }

    @JvmStatic
    fun gcd(a: Long, b: Long): Long {
      Ed.a_2.p("a", a)
      Ed.a_2.p("b", b)
      if (a == 0L) {
        return b
      }
      if (b == 0L) {
        return a
      }
      // Binary GCD
      val aTwos = a.countTrailingZeroBits()
      // Both values are shifted to their odd parts, and the removed twos are counted so the common
      // power of two can be put back at the end.
      var first = a shr aTwos
      val bTwos = b.countTrailingZeroBits()
      var second = b shr bTwos
      while (first != second) {
        val delta = first - second
        // delta shr 63 is all ones only when delta is negative, so this is delta when negative and
        // 0 otherwise. absDelta is then |delta|, and second becomes the smaller of the pair, with
        // no branch.
        val minDeltaOrZero = (delta shr 63) and delta
        val absDelta = delta - minDeltaOrZero - minDeltaOrZero
        second += minDeltaOrZero
        // The difference of two odd numbers is even, so shifting out its trailing zeros keeps
        // first odd on every pass. The loop ends when both odd parts are equal.
        first = absDelta shr absDelta.countTrailingZeroBits()
      }
      // Puts back the largest power of two that divides both inputs.
      return first shl min(aTwos, bTwos)
    }

    @JvmStatic
    fun getScreenDisplayMetrics(): DisplayMetrics {
      return screenDisplayMetrics
        ?: throw IllegalStateException("DisplayMetricsHolder must be initialized with initDisplayMetricsIfNotInitialized or initDisplayMetrics")
    }

    @JvmStatic
    fun getSystemDrawable(context: Context, name: String?): Drawable? {
      if (name == null) {
        return null
      }
      val identifier = context.resources.getIdentifier(name, "drawable", context.packageName)
      if (identifier > 0) {
        return com.facebook.react.uimanager.z_2.l(context, identifier)
      }
      val systemIdentifier = context.resources.getIdentifier(name, "drawable", "android")
      if (systemIdentifier > 0) {
        return com.facebook.react.uimanager.z_2.l(context, systemIdentifier)
      }
      Log.w("SystemDrawable", "[RNScreens] Unable to resolve drawable resource with the name $name")
      return null
    }

    @JvmStatic
    fun initDisplayMetrics(context: Context) {
      val metrics = context.resources.displayMetrics
      windowDisplayMetrics = metrics
      val screenMetrics = DisplayMetrics()
      // setTo seeds the copy with the resource values, so it stays complete if the real-metrics
      // query fails.
      screenMetrics.setTo(metrics)
      try {
        // "window" is the value of Context.WINDOW_SERVICE. A failed cast or query is caught below,
        // and the copy keeps the resource values.
        val windowManager = context.getSystemService("window") as WindowManager
        windowManager.defaultDisplay.getRealMetrics(screenMetrics)
      } catch (_: Exception) {
      }
      // scaledDensity is taken from the resource metrics after getRealMetrics, so the screen copy
      // keeps the resources' font scaling whatever the real-metrics query wrote.
      screenMetrics.scaledDensity = metrics.scaledDensity
      screenDisplayMetrics = screenMetrics
    }

    @JvmStatic
    fun initDisplayMetricsIfNotInitialized(context: Context) {
      if (screenDisplayMetrics != null) {
        return
      }
      initDisplayMetrics(context)
    }

    @JvmStatic
    fun cacheKey(url: hf.s_2): String {
      return h6.d_2.N(url.h).b("MD5").d()
    }

    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
      return fraction * stop + (1 - fraction) * start
    }

    @JvmStatic
    fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
      return start + Math.round((stop - start).toDouble() * fraction).toInt()
    }

    @JvmStatic
    fun multiplyAlpha(color: Long, alpha: Float): Long {
      return if (!alpha.isNaN() && alpha < 1.0f) Q1.t_2.b(color, Q1.t_2.d(color) * alpha) else color
    }

    @JvmStatic
    fun readInt(source: xf.u_2): Int {
      try {
        val buffer = source.y
        source.g0(1L)
        var position = 0L
        while (true) {
          val next = position + 1L
          // Stops scanning when source.U reports fewer than position + 1 bytes available, so the
          // number can end at the end of input.
          if (!source.U(next)) {
            break
          }
          val digit = buffer.j(position)
          // A '-' is accepted only as the first byte. A negative value then still fails the range
          // check below.
          if ((digit >= '0'.code.toByte() && digit <= '9'.code.toByte()) ||
            (position == 0L && digit == '-'.code.toByte())
          ) {
            position = next
            continue
          }
          if (position == 0L) {
            // A first byte that is neither a digit nor '-' is reported in hexadecimal and turned
            // into an IOException by the catch below.
            throw NumberFormatException("Expected a digit or '-' but was 0x" + digit.toString(16))
          }
          break
        }
        val number = buffer.t()
        val line = source.z(Long.MAX_VALUE)
        // Values must lie in 0..Int.MAX_VALUE. The message joins the parsed number and the
        // leftover line text, so a value like "3000000000" is shown as read.
        if (number < 0L || number > 2147483647L || line.length > 0) {
          throw IOException("expected an int but was \"$number$line\"")
        }
        return number.toInt()
      } catch (e: NumberFormatException) {
        throw IOException(e.message)
      }
    }

    @JvmStatic
    fun refreshIconDrawableState(layout: TextInputLayout, button: CheckableImageButton, tint: ColorStateList?) {
      val drawable = button.drawable
      if (button.drawable != null && tint != null && tint.isStateful) {
        val layoutState = layout.drawableState
        val buttonState = button.drawableState
        val length = layoutState.size
        // Concatenates the layout's states followed by the button's. Layout [a, b] and button [c]
        // give [a, b, c], so either view's state can select the tint color.
        val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
        System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
        val color = tint.getColorForState(mergedState, tint.defaultColor)
        // mutate keeps the tint from reaching other drawables that share the same constant state.
        val mutated = drawable.mutate()
        mutated.setTintList(ColorStateList.valueOf(color))
        button.setImageDrawable(mutated)
      }
    }

    @JvmStatic
    fun rememberDateRangePickerState(
      initialStartDate: Long?,
      initialEndDate: Long?,
      variant: Variant,
      selectableDates: SelectableDatesRecord,
      composer: s1.l
    ): app.config.defaults.S1_2 {
      val composerImpl = composer as s1.H_2
      composerImpl.X(-799647461)
      // Only the first locale in the Configuration's locale list is used.
      val locale = (composerImpl.j(AndroidCompositionLocals_androidKt.a) as Configuration).locales.get(0)
      val displayMode = variant.toDisplayMode_jFl_4v0()
      val dates = A6.a_2.M(selectableDates, composerImpl)
      composerImpl.X(1849434622)
      // The current time is stored on the first pass, so the default initial date does not move
      // forward on later passes.
      var now = composerImpl.L()
      val empty = s1.k_2.a
      if (now === empty) {
        now = Date().time
        composerImpl.h0(now)
      }
      var initialDate = (now as Number).toLong()
      composerImpl.p(false)
      // A given initialStartDate overrides the stored current time as the initial date.
      if (initialStartDate != null) {
        initialDate = initialStartDate
      }
      // The year range is derived from the selectable dates together with the initial start and
      // end dates.
      val yearRange = A6.a_2.L(selectableDates, initialDate, initialEndDate, composerImpl, 0, 0)
      composerImpl.X(-1224400529)
      // The f and d checks are combined with a non-short-circuit or, so every check runs on every
      // pass.
      val stateInvalid = composerImpl.f(locale) or composerImpl.d(displayMode) or composerImpl.f(dates) or
        composerImpl.f(yearRange)
      var state = composerImpl.L()
      if (stateInvalid || state === empty) {
        // f and g are set to s1.f_2.u(null) before e(initialStartDate, initialEndDate) runs, and h
        // is set from the display mode last.
        val newState = app.config.defaults.S1_2(initialDate, yearRange, dates, locale)
        state = newState
        newState.f = s1.f_2.u(null)
        newState.g = s1.f_2.u(null)
        newState.e(initialStartDate, initialEndDate)
        newState.h = s1.f_2.u(m1.a2_2(displayMode))
        composerImpl.h0(state)
      }
      val pickerState = state as app.config.defaults.S1_2
      composerImpl.p(false)
      composerImpl.X(-1746271574)
      // The effect is rebuilt when the state or either initial date changes identity or value, per
      // the f checks.
      val effectInvalid = composerImpl.f(pickerState) or composerImpl.f(initialStartDate) or
        composerImpl.f(initialEndDate)
      var effect = composerImpl.L()
      if (effectInvalid || effect === empty) {
        effect = Hb.B_2(pickerState, initialStartDate, initialEndDate, null, 2)
        composerImpl.h0(effect)
      }
      val block = effect as Function2<Any?, Any?, Any?>
      composerImpl.p(false)
      val parentContext = composerImpl.R
      val launchInvalid = composerImpl.f(pickerState) or composerImpl.f(initialStartDate) or
        composerImpl.f(initialEndDate)
      var launchedEffect = composerImpl.L()
      // Same three checks as the effect, so the launched block is rebuilt together with the effect
      // it runs.
      if (launchInvalid || launchedEffect === empty) {
        launchedEffect = s1.P_2(parentContext, block)
        composerImpl.h0(launchedEffect)
      }
      composerImpl.p(false)
      return pickerState
    }

    @JvmStatic
    fun saturatedMultiply(a: Long, b: Long): Long {
      val leadingZeros = a.countLeadingZeroBits() + a.inv().countLeadingZeroBits() +
        b.countLeadingZeroBits() + b.inv().countLeadingZeroBits()
      if (leadingZeros > 65) {
        return a * b
      }
      // Long.MAX_VALUE or Long.MIN_VALUE depending on the sign of the result
      val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
      if (!((leadingZeros < 64) or ((b == Long.MIN_VALUE) and (a < 0L)))) {
        val result = a * b
        if (a == 0L || result / a == b) {
          return result
        }
      }
      return limit
    }

    @JvmStatic
    fun setCollectionInfo(info: k3.d_2, node: s2.t_2) {
      val collectionInfo = node.k().x.g(s2.x_2.f) as s2.d_2?
      if (collectionInfo != null) {
        info.p(S9.d_2.b(collectionInfo.a, collectionInfo.b, 0))
        return
      }
      val items = ArrayList<s2.t_2>()
      if (node.k().x.g(s2.x_2.e) != null) {
        val children = s2.t_2.j(4, node)
        val size = children.size
        for (index in 0 until size) {
          val child = children[index] as s2.t_2
          if (child.k().x.c(s2.x_2.K)) {
            items.add(child)
          }
        }
      }
      if (items.isNotEmpty()) {
        val horizontal = isHorizontalCollection(items)
        info.p(S9.d_2.b(if (horizontal) 1 else items.size, if (horizontal) items.size else 1, 0))
      }
    }

    @JvmStatic
    fun setCollectionItemInfo(info: k3.d_2, node: s2.t_2) {
      if (node.k().x.g(s2.x_2.g) != null) {
        throw ClassCastException()
      }
      val parent = node.l() ?: return
      if (parent.k().x.g(s2.x_2.e) == null) {
        return
      }
      val collectionInfo = parent.k().x.g(s2.x_2.f) as s2.d_2?
      if (collectionInfo != null && (collectionInfo.a < 0 || collectionInfo.b < 0)) {
        return
      }
      if (!node.k().x.c(s2.x_2.K)) {
        return
      }
      val items = ArrayList<s2.t_2>()
      val children = s2.t_2.j(4, parent)
      val size = children.size
      var itemIndex = 0
      for (index in 0 until size) {
        val child = children[index] as s2.t_2
        if (child.k().x.c(s2.x_2.K)) {
          items.add(child)
          if (child.c.v() < node.c.v()) {
            itemIndex++
          }
        }
      }
      if (items.isNotEmpty()) {
        val horizontal = isHorizontalCollection(items)
        val rowIndex = if (horizontal) 0 else itemIndex
        val columnIndex = if (horizontal) itemIndex else 0
        val selected = node.k().x.g(s2.x_2.K) ?: java.lang.Boolean.FALSE
        info.q(U6.a_2.a(selected as Boolean, rowIndex, 1, columnIndex, 1))
      }
    }

    @JvmStatic
    fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
      val hasOnClickListeners = button.hasOnClickListeners()
      val hasOnLongClickListener = listener != null
      val clickable = hasOnClickListeners || hasOnLongClickListener
      button.isFocusable = clickable
      button.isClickable = hasOnClickListeners
      button.setPressable(hasOnClickListeners)
      button.isLongClickable = hasOnLongClickListener
      button.importantForAccessibility =
        if (clickable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    @JvmStatic
    fun dateRangePicker(
      scope: Fc.r_2,
      props: DateRangePickerProps,
      onDateRangeSelected: (Any?) -> Unit,
      composer: s1.l,
      changed: Int
    ) {
      val composerImpl = composer as s1.H_2
      composerImpl.Y(250824311)
      // A slot already set in changed is kept. An empty scope slot becomes 4 or 2 from the f or h
      // check, and bit 3 of changed picks h instead of f.
      var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(scope) else composerImpl.h(scope)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(props)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onDateRangeSelected)) 256 else 128)
      }
      // 0x93 tests bit 0 and the low value bit of each slot (2, 16, 128). Matching 146 means none
      // of the three slots received 4, 32 or 256. For changed = 0 with every check false, dirty is
      // 2|16|128 = 146, and A() then decides whether R() replaces the body.
      if ((dirty and 0x93) == 146 && composerImpl.A()) {
        composerImpl.R()
      } else {
        val modifier = Qc.q2_2.b(props.modifiers, scope.c, scope.b, scope.d, composerImpl, 64)
        val state = rememberDateRangePickerState(
          props.initialStartDate, props.initialEndDate, props.variant, props.selectableDates, composerImpl
        )
        val selectedStart = state.d()
        val selectedEnd = state.c()
        composerImpl.X(-1633490746)
        // The callback effect is rebuilt when the callback's slot is exactly 256 or the state
        // fails its f check.
        val invalid = ((dirty and 0x380) == 256) or composerImpl.f(state)
        var effect = composerImpl.L()
        if (invalid || effect === s1.k_2.a) {
          effect = B.G0_2(onDateRangeSelected, state, null, 15)
          composerImpl.h0(effect)
        }
        val block = effect as Function2<Any?, Any?, Any?>
        composerImpl.p(false)
        // The effect block is tied to the selected start and end, so it is handed both current
        // values each pass.
        s1.f_2.f(selectedStart, selectedEnd, block, composerImpl)
        val colors = A6.a_2.m(props.elementColors, A6.a_2.q(props.color), null, composerImpl, 4)
        s1.f_2.a(
          androidx.lifecycle.T_2.h(colors.f, app.config.defaults.B0_2.a),
          D1.m.e(547502519, Qc.i0_2(props, state, modifier, colors, 2), composerImpl),
          composerImpl,
          56
        )
      }
      // Stores a D1.d_2 holding the original changed value and all three arguments on r()'s d,
      // when r() is not null.
      composerImpl.r()?.d = D1.d_2(changed, 20, scope, props, onDateRangeSelected)
    }

    @JvmStatic
    fun toAnyType(type: Jd.w_2): yc.e_2 {
      val classifier = type.f() as? Jd.d_2 ?: throw IllegalStateException("Unsupported type: $type")
      val isNullable = type.d()
      val arguments = (type.e() as Iterable<Jd.z_2>).map { argument ->
        if (argument.a == null) {
          yc.e_2(yc.c_2.a, yc.f_2(0))
        } else {
          val argumentType = argument.b ?: throw IllegalStateException("Type argument is missing for $type")
          toAnyType(argumentType)
        }
      }
      // Types without arguments get a yc.b_2. Types with arguments get a yc.a_2 holding each
      // converted argument's descriptor in order. Both keep the type's nullability from d().
      val typeDescriptor: yc.d_2 = if (arguments.isEmpty()) {
        yc.b_2(com.facebook.imagepipeline.nativecode.c_2.l(classifier), isNullable, null)
      } else {
        yc.a_2(
          com.facebook.imagepipeline.nativecode.c_2.l(classifier), isNullable, null,
          arguments.map { it.a }
        )
      }
      return yc.e_2(typeDescriptor, app.config.defaults.B5_2(18, type))
    }

    @JvmStatic
    fun dateRangePickerDialog(
      props: DateRangePickerDialogProps,
      onDateRangeSelected: (Any?) -> Unit,
      onDismissRequest: Cd.a_2,
      composer: s1.l,
      changed: Int
    ) {
      val composerImpl = composer as s1.H_2
      composerImpl.Y(-1920898829)
      var dirty = if ((changed and 6) == 0) ((if (composerImpl.h(props)) 4 else 2) or changed) else changed
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onDateRangeSelected)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onDismissRequest)) 256 else 128)
      }
      if ((dirty and 0x93) == 146 && composerImpl.A()) {
        composerImpl.R()
      } else {
        val state = rememberDateRangePickerState(
          props.initialStartDate, props.initialEndDate, props.variant, props.selectableDates, composerImpl
        )
        val elementColors = props.elementColors
        val color = A6.a_2.q(props.color)
        val colors = A6.a_2.m(elementColors, color, app.config.defaults.P0_2.c(composerImpl), composerImpl, 0)
        val buttonColor = A6.a_2.q(props.color)
        composerImpl.X(852179693)
        var buttonColors: m1.z_2? = if (buttonColor == null) {
          null
        } else {
          app.config.defaults.A_2.d(0L, buttonColor.a, 0L, 0L, composerImpl, 13)
        }
        composerImpl.p(false)
        composerImpl.X(852178738)
        // A null here means props.color gave no color, so the default button colors replace it.
        if (buttonColors == null) {
          buttonColors = app.config.defaults.A_2.c(composerImpl)
        }
        composerImpl.p(false)
        composerImpl.X(5004770)
        // The dismiss wrapper is rebuilt only when the dismiss callback's slot is exactly 256, or
        // on the first pass.
        val invalid = (dirty and 0x380) == 256
        var dismiss = composerImpl.L()
        if (invalid || dismiss === s1.k_2.a) {
          dismiss = H.l(onDismissRequest, 7)
          composerImpl.h0(dismiss)
        }
        composerImpl.p(false)
        val confirmButton = D1.m.e(-792648159, Qc.i0_2(onDateRangeSelected, state, buttonColors, props, 3), composerImpl)
        val dismissButton = D1.m.e(-1578646049, Qc.k0_2(onDismissRequest, buttonColors, props, 2), composerImpl)
        val content = D1.m.e(1390740394, Qc.m0_2(state, colors, props, 1), composerImpl)
        // Passes the wrapped dismiss callback, the confirm and dismiss buttons, the colors and the
        // content. The null and 0.0f arguments stand for parts not supplied.
        app.config.defaults.S0_2.a(
          dismiss as Cd.a_2, confirmButton, null, dismissButton, null, 0.0f, colors, null, content,
          composerImpl, 100666416
        )
      }
      composerImpl.r()?.d = D1.d_2(changed, 19, props, onDateRangeSelected, onDismissRequest)
    }

    @JvmStatic
    fun varyFields(headers: hf.r_2): Set<String> {
      val size = headers.size()
      var result: MutableSet<String>? = null
      for (index in 0 until size) {
        if ("Vary".equals(headers.b(index), ignoreCase = true)) {
          val value = headers.n(index)
          if (result == null) {
            // The set is created only on the first Vary header, so responses without one allocate
            // nothing.
            result = TreeSet(String.CASE_INSENSITIVE_ORDER)
          }
          for (varyField in value.split(',')) {
            result.add(varyField.trim())
          }
        }
      }
      return result ?: emptySet()
    }

    @JvmStatic
    fun handlePopup(positionProvider: k1.o_2, alignment: J1.e_2, content: D1.g_2, composer: s1.l, changed: Int) {
      val composerImpl = composer as s1.H_2
      composerImpl.Y(-1090171650)
      var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(positionProvider) else composerImpl.h(positionProvider)) 4 else 2) or
          changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(alignment)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 256 else 128)
      }
      if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        // The provider is rebuilt when the alignment slot is 32, when the provider slot is 4, or
        // when bit 3 is set and the f check on positionProvider fails.
        val invalid = ((dirty and 0x70) == 32) or
          ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.f(positionProvider)))
        var popupPositionProvider = composerImpl.L()
        if (invalid || popupPositionProvider === s1.k_2.a) {
          popupPositionProvider = k1.m(alignment, positionProvider)
          composerImpl.h0(popupPositionProvider)
        }
        L2.m.a(
          popupPositionProvider as k1.m, null, L2.E_2(false, L2.F_2.Inherit, false), content, composerImpl,
          ((dirty shl 3) and 0x1c00) or 0x180, 2
        )
      } else {
        composerImpl.R()
      }
      composerImpl.r()?.d = Xc.c_2(positionProvider, alignment, content, changed, 5)
    }

    @JvmStatic
    fun collectScrollableNodes(node: s2.t_2, depth: Int, consumer: g1.e0_2) {
      val stack = t1.e_2(0, arrayOfNulls<s2.t_2>(16))
      var children = node.i(false, false)
      while (true) {
        // Appends the current children at the top, and the last one appended is popped first.
        stack.d(children, stack.X)
        while (true) {
          var size = stack.X
          if (size == 0) {
            return
          }
          size--
          val child = stack.k(size) as s2.t_2
          val isHidden = s2.w_2.g(child)
          val config = child.d
          val properties = config.x
          // A hidden node, or one carrying s2.x_2.j, is dropped together with its whole subtree,
          // since its children are never pushed.
          if (!isHidden && !properties.c(s2.x_2.j)) {
            // Throws when a visible node has no coordinator.
            val coordinator = child.d() ?: throw I.a_2.c("Expected semantics node to have a coordinator.")
            val bounds = V.h_2.I(i2.C_2.e(coordinator, true))
            // Zero-width or zero-height bounds also drop the subtree. Only bounds with a < c and b
            // < d continue.
            if (bounds.a < bounds.c && bounds.b < bounds.d) {
              val scrollByOffset = properties.g(s2.o_2.e) as Function2<*, *, *>?
              val scrollAxisRange = properties.g(s2.x_2.w) as s2.m?
              if (scrollByOffset != null && scrollAxisRange != null &&
                (scrollAxisRange.b.invoke() as Number).toFloat() > 0.0f
              ) {
                val childDepth = 1 + depth
                consumer.invoke(r2.h_2(child, childDepth, bounds, coordinator))
                // The scrollable node's subtree is handled by the recursive call with the
                // increased depth, so its children are not pushed on this stack.
                collectScrollableNodes(child, childDepth, consumer)
                continue
              }
              // A non-scrollable node passes its children to the outer loop for pushing, and its
              // own depth stays unchanged.
              children = child.i(false, false)
              break
            }
          }
        }
      }
    }

    @JvmStatic
    fun lazyColumnLayout(
      modifier: J1.r_2,
      state: P0.u_2,
      layoutOptions: P0.c_2,
      contentPadding: M0.s0_2,
      flingBehavior: I0.m0_2,
      userScrollEnabled: Boolean,
      overscrollEffect: D0.l,
      verticalArrangement: M0.k_2,
      horizontalAlignment: M0.i_2,
      content: (Any?) -> Unit,
      composer: s1.l,
      changed: Int,
      changed1: Int
    ) {
      val composerImpl = composer as s1.H_2
      composerImpl.Y(708740370)
      var dirty = if ((changed and 6) == 0) ((if (composerImpl.f(modifier)) 4 else 2) or changed) else changed
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(state)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or
          (if (if ((changed and 0x200) == 0) composerImpl.f(layoutOptions) else composerImpl.h(layoutOptions)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(contentPadding)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        // Slots 5 and 6 are filled from the constants false and true, not from parameters.
        dirty = dirty or (if (composerImpl.g(false)) 16384 else 8192)
      }
      if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.g(true)) 131072 else 65536)
      }
      if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.f(flingBehavior)) 1048576 else 524288)
      }
      if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.g(userScrollEnabled)) 8388608 else 4194304)
      }
      if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.f(overscrollEffect)) 67108864 else 33554432)
      }
      if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.f(verticalArrangement)) 536870912 else 268435456)
      }
      var dirty1 = if ((changed1 and 6) == 0) (changed1 or (if (composerImpl.f(horizontalAlignment)) 4 else 2)) else changed1
      if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(content)) 32 else 16)
      }
      // Masks 0x12492493 and 0x13 test bit 0 and the low value bit of every slot. The body is
      // skipped only when no slot in either word received the higher value.
      if (composerImpl.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composerImpl.T()
        if ((changed and 1) != 0 && !composerImpl.y()) {
          composerImpl.R()
        }
        composerImpl.q()
        // Shifting right by 3 moves state's slot (0x70) to bits 1–3, giving stateBits.
        val shifted = dirty shr 3
        val stateBits = shifted and 0xe
        val itemProviderBits = stateBits or (dirty1 and 0x70)
        val latestContent = s1.f_2.z(content, composerImpl)
        // With slot bits s, f(state) is consulted only when bits 1 and 2 are both clear or bit 3
        // is set. A value of 4 is invalid on its own, and 2 or 6 without bit 3 skip the check. The
        // same test repeats for every slot below.
        val itemProviderInvalid = ((((itemProviderBits and 0xe) xor 6) > 4) && composerImpl.f(state)) ||
          ((itemProviderBits and 6) == 4)
        var itemProvider = composerImpl.L()
        val empty = s1.k_2.a
        if (itemProviderInvalid || itemProvider === empty) {
          val policy = s1.c_2.Z
          val latestContentState = s1.f_2.o(O0.l(latestContent, 1), policy)
          val intervalContentState = s1.f_2.o(B0.e_2(10, latestContentState, state), policy)
          itemProvider = O0.m(0, 1, s1.N0_2::class.java, intervalContentState, "value", "getValue()Ljava/lang/Object;")
          composerImpl.h0(itemProvider)
        }
        val itemProviderLambda = itemProvider as Jd.s_2
        // Shifting right by 9 moves the constant-false slot (0xe000) to bits 4–6, next to the
        // state slot.
        val semanticsBits = stateBits or ((dirty shr 9) and 0x70)
        val stateInvalid = ((((semanticsBits and 0xe) xor 6) > 4) && composerImpl.f(state)) ||
          ((semanticsBits and 6) == 4)
        val semanticsInvalid = (((((semanticsBits and 0x70) xor 0x30) > 32) && composerImpl.g(false)) ||
          ((semanticsBits and 0x30) == 32)) or stateInvalid
        var semanticState = composerImpl.L()
        if (semanticsInvalid || semanticState === empty) {
          semanticState = P0.x_2(state)
          composerImpl.h0(semanticState)
        }
        var coroutineScope = composerImpl.L()
        if (coroutineScope === empty) {
          coroutineScope = s1.f_2.l(composerImpl)
          composerImpl.h0(coroutineScope)
        }
        val graphicsContext = composerImpl.j(l2.o0_2.g) as Q1.z_2
        // Sticky items get Q0.j0_2.a unless the local read from l2.o0_2.x is true, in which case
        // they get null.
        val stickyItemsPlacement: Q0.g_2? = if (!(composerImpl.j(l2.o0_2.x) as Boolean)) Q0.j0_2.a else null
        // Keeps slots 1–5 in place, puts horizontalAlignment's slot from dirty1 at 0x380000 over
        // the flingBehavior slot, and moves verticalArrangement's slot from bits 28–30 down to
        // 0x1c00000.
        val policyBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
        val stateChanged = ((((policyBits and 0x70) xor 0x30) > 32) && composerImpl.f(state)) ||
          ((policyBits and 0x30) == 32)
        val layoutInvalid = (
          (((((policyBits and 0x380) xor 0x180) > 256) && composerImpl.f(layoutOptions)) ||
            ((policyBits and 0x180) == 256))
            or stateChanged
            or (((((policyBits and 0x1c00) xor 0xc00) > 2048) && composerImpl.f(contentPadding)) ||
            ((policyBits and 0xc00) == 2048))
            or (((((0xe000 and policyBits) xor 0x6000) > 16384) && composerImpl.g(false)) ||
            ((policyBits and 0x6000) == 16384))
            or (((((0x70000 and policyBits) xor 0x30000) > 131072) && composerImpl.g(true)) ||
            ((policyBits and 0x30000) == 131072))
            or (((((policyBits and 0x380000) xor 0x180000) > 1048576) && composerImpl.f(horizontalAlignment)) ||
            ((policyBits and 0x180000) == 1048576))
          )
        // The measure policy also depends on verticalArrangement and the graphics context, on top
        // of everything that invalidates the layout.
        val measurePolicyInvalid = (
          (((((policyBits and 0x1c00000) xor 0xc00000) > 8388608) && composerImpl.f(verticalArrangement)) ||
            ((policyBits and 0xc00000) == 8388608))
            or layoutInvalid
            or composerImpl.f(graphicsContext)
          )
        var measurePolicy = composerImpl.L()
        if (measurePolicyInvalid || measurePolicy === empty) {
          measurePolicy = P0.l(
            state, contentPadding, itemProviderLambda, layoutOptions, verticalArrangement, horizontalAlignment,
            coroutineScope as Xe.z_2, graphicsContext, stickyItemsPlacement
          )
          composerImpl.h0(measurePolicy)
        }
        val orientation = I0.K0_2.Vertical
        val scrollModifier: J1.r_2
        if (userScrollEnabled) {
          composerImpl.X(27281635)
          // This remembered value is keyed on state alone. When scrolling is disabled, the X/p
          // pair with no content keeps the group structure the same on both branches.
          val scrollInvalid = (((stateBits xor 6) > 4) && composerImpl.f(state)) || ((shifted and 6) == 4)
          var scrollState = composerImpl.L()
          if (scrollInvalid || scrollState === empty) {
            scrollState = P0.d_2(state)
            composerImpl.h0(scrollState)
          }
          scrollModifier = Q0.p_2.o(scrollState as P0.d_2, state.n, false, orientation)
          composerImpl.p(false)
        } else {
          composerImpl.X(27577840)
          composerImpl.p(false)
          scrollModifier = J1.o_2.x
        }
        // Modifiers are chained in a fixed order: the caller's modifier, state.k, state.l_2, the
        // semantics wrapper, the scroll modifier and state.m.i. The result is then wrapped by
        // D0.q_2.q with orientation, overscroll and fling behavior.
        Q0.p_2.c(
          itemProviderLambda,
          D0.q_2.q(
            Q0.p_2.p(
              modifier.q(state.k).q(state.l_2), itemProviderLambda, semanticState as P0.x_2, orientation,
              userScrollEnabled, false
            ).q(scrollModifier).q(state.m.i),
            state, orientation, overscrollEffect, userScrollEnabled, false, flingBehavior, state.f, null
          ),
          state.o, measurePolicy as Q0.G_2, composerImpl, 0
        )
      } else {
        composerImpl.R()
      }
      composerImpl.r()?.d = P0.j_2(
        modifier, state, layoutOptions, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
        verticalArrangement, horizontalAlignment, content, changed, changed1
      )
    }

    @JvmStatic
    fun selectionHandle(
      positionProvider: k1.o_2,
      isStartHandle: Boolean,
      direction: G2.j_2,
      handlesCrossed: Boolean,
      minTouchTargetSize: Long,
      lineHeight: Float,
      modifier: J1.r_2,
      composer: s1.l,
      changed: Int,
      defaults: Int
    ) {
      val composerImpl = composer as s1.H_2
      composerImpl.Y(-466280168)
      var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(positionProvider) else composerImpl.h(positionProvider)) 4 else 2) or
          changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(isStartHandle)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.d(direction.ordinal)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(handlesCrossed)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.e(minTouchTargetSize)) 16384 else 8192)
      }
      if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 1048576 else 524288)
      }
      var touchTargetSize = minTouchTargetSize
      // 0x82493 tests bit 0 and the low value bit of the six filled slots, compared with 533650 in
      // the same way as the other composables.
      if (composerImpl.O(dirty and 1, (0x82493 and dirty) != 533650)) {
        composerImpl.T()
        if ((changed and 1) != 0 && !composerImpl.y()) {
          composerImpl.R()
          if ((defaults and 0x10) != 0) {
            dirty = dirty and 0xe000.inv()
          }
        } else if ((defaults and 0x10) != 0) {
          dirty = dirty and 0xe000.inv()
          // Bit 0x10 of defaults replaces the caller's minTouchTargetSize with this fixed value
          // and clears that argument's dirty slot.
          touchTargetSize = 9205357640488583168L
        }
        composerImpl.q()
        // A start handle sits on the left in Ltr when the handles are not crossed, or in Rtl when
        // they are. An end handle takes the opposite side. A start handle in Rtl, not crossed, is
        // on the right and gets alignment J1.a_2.a.
        val isLeft = if (isStartHandle) {
          (direction == G2.j_2.Ltr && !handlesCrossed) || (direction == G2.j_2.Rtl && handlesCrossed)
        } else {
          !((direction == G2.j_2.Ltr && !handlesCrossed) || (direction == G2.j_2.Rtl && handlesCrossed))
        }
        val alignment = if (isLeft) J1.a_2.b else J1.a_2.a
        val positionBits = dirty and 0xe
        // The semantics lambda is rebuilt when isStartHandle's slot is 32, the provider's slot is
        // 4, bit 3 is set and h(positionProvider) fails, or the g check on isLeft fails.
        val invalid = ((dirty and 0x70) == 32) or
          (positionBits == 4 || ((dirty and 8) != 0 && composerImpl.h(positionProvider))) or
          composerImpl.g(isLeft)
        var semantics = composerImpl.L()
        if (invalid || semantics === s1.k_2.a) {
          semantics = k1.g_2(positionProvider, isStartHandle, isLeft)
          composerImpl.h0(semantics)
        }
        val handleModifier = s2.r_2.b(modifier, false, semantics as (Any?) -> Unit)
        val viewConfiguration = composerImpl.j(l2.o0_2.u) as l2.X0_2
        // The provider slot is passed on as is. 0x180 marks content's slot as set, so handlePopup
        // does not check content but does check alignment.
        handlePopup(
          positionProvider, alignment,
          D1.m.e(1365123137, k1.h_2(viewConfiguration, touchTargetSize, isLeft, handleModifier, positionProvider), composerImpl),
          composerImpl, positionBits or 0x180
        )
      } else {
        composerImpl.R()
      }
      composerImpl.r()?.d = k1.b_2(
        positionProvider, isStartHandle, direction, handlesCrossed, touchTargetSize, lineHeight, modifier, changed,
        defaults
      )
    }

    @JvmStatic
    fun selectionHandleIcon(modifier: J1.r_2, iconVisible: Cd.a_2, isLeft: Boolean, composer: s1.l, changed: Int) {
      val composerImpl = composer as s1.H_2
      composerImpl.Y(2111672474)
      val dirty = (if ((changed and 6) == 0) ((if (composerImpl.f(modifier)) 4 else 2) or changed) else changed) or
        (if (composerImpl.h(iconVisible)) 32 else 16) or
        (if (composerImpl.g(isLeft)) 256 else 128)
      if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        M0.b_2.h(
          J1.a_2.a(M0.E0_2.p(modifier, k1.H_2.a, k1.H_2.b), k1.e_2(iconVisible, isLeft, 0)),
          composerImpl
        )
      } else {
        composerImpl.R()
      }
      composerImpl.r()?.d = k1.d_2(modifier, iconVisible, isLeft, changed)
    }

    @JvmStatic
    fun readTypedObject(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
      if (parcel.readInt() != 0) {
        return creator.createFromParcel(parcel)
      }
      return null
    }

    @JvmStatic
    fun applyIconTint(
      layout: TextInputLayout,
      button: CheckableImageButton,
      tint: ColorStateList?,
      mode: PorterDuff.Mode?
    ) {
      var drawable: Drawable? = button.drawable
      if (drawable != null) {
        drawable = drawable.mutate()
        if (tint != null && tint.isStateful) {
          val layoutState = layout.drawableState
          val buttonState = button.drawableState
          val length = layoutState.size
          val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
          System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
          drawable.setTintList(ColorStateList.valueOf(tint.getColorForState(mergedState, tint.defaultColor)))
        } else {
          drawable.setTintList(tint)
        }
        if (mode != null) {
          drawable.setTintMode(mode)
        }
      }
      if (button.drawable !== drawable) {
        button.setImageDrawable(drawable)
      }
    }

    // True when the items spread further along x than along y
    @JvmStatic
    fun isHorizontalCollection(items: ArrayList<s2.t_2>): Boolean {
      // Lists of zero or one item count as horizontal.
      if (items.size >= 2) {
        val distances: List<P1.b_2>
        if (items.size <= 1) {
          distances = emptyList()
        } else {
          val offsets = ArrayList<P1.b_2>()
          var previous = items[0]
          val lastIndex = items.lastIndex
          var index = 0
          while (index < lastIndex) {
            index++
            val current = items[index]
            // g().c() packs x in its upper 32 bits and y in its lower 32. The item pair (0, 0) and
            // (100, 5) gives an offset holding 100 above and 5 below.
            val dx = abs(
              Float.fromBits((previous.g().c() shr 32).toInt()) - Float.fromBits((current.g().c() shr 32).toInt())
            )
            val dy = abs(
              Float.fromBits((previous.g().c() and 0xffffffffL).toInt()) -
                Float.fromBits((current.g().c() and 0xffffffffL).toInt())
            )
            val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
            offsets.add(P1.b_2(packed))
            previous = current
          }
          distances = offsets
        }
        val total: Long
        if (distances.size == 1) {
          total = distances.first().a
        } else {
          if (distances.isEmpty()) {
            J2.a_2.c("Empty collection can't be reduced.")
          }
          var accumulator = distances.first()
          val lastIndex = distances.lastIndex
          if (1 <= lastIndex) {
            var index = 1
            while (true) {
              val offset = distances[index].a
              // Each offset is folded into the running value with P1.b_2.f.
              accumulator = P1.b_2(P1.b_2.f(accumulator.a, offset))
              if (index == lastIndex) {
                break
              }
              index++
            }
          }
          total = accumulator.a
        }
        val totalX = Float.fromBits((total shr 32).toInt())
        // Returns false when the y total is not strictly below the x total, which includes equal
        // totals and NaN.
        if (!(Float.fromBits((0xffffffffL and total).toInt()) < totalX)) {
          return false
        }
      }
      return true
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
      if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
      }
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
      if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
      }
    }

    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
      if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
      }
      if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
      }
    }

    @JvmStatic
    fun checkedAdd(first: Long, second: Long): Long {
      val result = first + second
      if (!(((first xor second) < 0L) or ((first xor result) >= 0L))) {
        throw ArithmeticException("overflow: checkedAdd($first, $second)")
      }
      return result
    }

    @JvmStatic
    fun childContext(context: D0.D0_2, declaration: Sd.g_2, typeParameterOwner: Yd.n_2? = null): D0.D0_2 {
      // LazyThreadSafetyMode.NONE does no synchronisation, so the value must be first read from
      // one thread at a time.
      val defaultQualifiers = lazy(LazyThreadSafetyMode.NONE, Ee.B_2(20, context, declaration))
      val components = context.y as ee.a_2
      val typeParameterResolver = if (typeParameterOwner != null) {
        I.x_2(context, declaration, typeParameterOwner, 0)
      } else {
        context.X as ee.f_2
      }
      return D0.D0_2(components, typeParameterResolver, defaultQualifiers)
    }

    @JvmStatic
    fun rectContains(rect: P1.c_2, x: Float, y: Float): Boolean {
      val left = rect.a
      if (x <= rect.c && left <= x) {
        val top = rect.b
        if (y <= rect.d && top <= y) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    fun toScaleType(value: Int): ImageView.ScaleType {
      return when (value) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
      }
    }

    @JvmStatic
    suspend fun copyAsync(source: Db.f_2, dest: Db.f_2, options: A2.D_2 = Bb.i_2.x) {
      Xe.B_2.k(B.S_2(source, dest, options, null, 6))
    }

    @JvmStatic
    fun copyDirectory(source: Db.f_2, dest: Db.f_2) {
      if (!source.isDirectory()) {
        throw IllegalArgumentException("Source must be directory")
      }
      if (!dest.isDirectory()) {
        throw IllegalArgumentException("Dest must be directory")
      }
      for (child in source.k() as List<Db.f_2>) {
        val fileName = child.getFileName() ?: throw hc.b_2("Child has no file name", 0)
        if (child.isDirectory()) {
          val childDirectory = dest.i(fileName) ?: throw hc.b_2("Failed to create directory: $fileName", 1)
          copyDirectory(child, childDirectory)
          continue
        }
        val type = child.getType() ?: "*/*"
        val childFile = dest.n(type, fileName) ?: throw hc.b_2("Failed to create file: $fileName", 1)
        copyFile(child, childFile)
      }
    }

    @JvmStatic
    fun copyFileStream(source: Db.f_2, dest: Db.f_2) {
      if (!source.isFile()) {
        throw IllegalArgumentException("Source must be a file")
      }
      source.e().use { input ->
        dest.j(false).use { output ->
          input.copyTo(output, 65536)
        }
      }
    }

    // Copies through file channels when possible and falls back to streams otherwise
    @JvmStatic
    fun copyFile(source: Db.f_2, dest: Db.f_2) {
      // Stays false when either descriptor is null, when any exception is caught by runCatching,
      // or when transferTo stops early. Any of these falls back to copyFileStream, which opens
      // both files again and starts from the beginning.
      var copied = false
      val inputDescriptor = source.g("r")
      if (inputDescriptor != null) {
        inputDescriptor.use {
          val outputDescriptor = dest.g("w")
          if (outputDescriptor != null) {
            outputDescriptor.use {
              copied = runCatching {
                FileInputStream(inputDescriptor.fileDescriptor).channel.use { inputChannel ->
                  FileOutputStream(outputDescriptor.fileDescriptor).channel.use { outputChannel ->
                    val size = inputChannel.size()
                    var position = 0L
                    var complete = false
                    while (true) {
                      if (position >= size) {
                        complete = true
                        break
                      }
                      // transferTo can move fewer bytes than asked, so the loop advances by what
                      // it moved. With size 100 and 60 moved, the next call asks for 40. A result
                      // of 0 or less ends the loop as incomplete.
                      val transferred = inputChannel.transferTo(position, size - position, outputChannel)
                      if (transferred <= 0L) {
                        break
                      }
                      position += transferred
                    }
                    complete
                  }
                }
              }.getOrDefault(false)
            }
          }
        }
      }
      if (!copied) {
        copyFileStream(source, dest)
      }
    }

    @JvmStatic
    fun copyWithAnnotations(context: D0.D0_2, additionalAnnotations: Td.h_2): D0.D0_2 {
      if (additionalAnnotations.isEmpty()) {
        return context
      }
      return D0.D0_2(
        context.y as ee.a_2,
        context.X as ee.f_2,
        lazy(LazyThreadSafetyMode.NONE, Ee.B_2(21, context, additionalAnnotations))
      )
    }
  }

  /**
   * Uses transitionAlpha until it throws NoSuchMethodError. After that, the shared flag sends this
   * and every other instance to View.alpha.
   */
  open fun getTransitionAlphaCompat(view: View): Float {
    if (transitionAlphaSupported) {
      try {
        return view.transitionAlpha
      } catch (_: NoSuchMethodError) {
        transitionAlphaSupported = false
      }
    }
    return view.alpha
  }

  /**
   * The write goes to transitionAlpha while supported. After a NoSuchMethodError, it falls back to
   * alpha for this call and all later ones.
   */
  open fun setTransitionAlphaCompat(view: View, alpha: Float) {
    if (transitionAlphaSupported) {
      try {
        view.transitionAlpha = alpha
        return
      } catch (_: NoSuchMethodError) {
        transitionAlphaSupported = false
      }
    }
    view.alpha = alpha
  }

  /**
   * Writes visibility straight into mViewFlags without calling View.setVisibility. It does nothing
   * when the field cannot be found, and ignores an IllegalAccessException.
   */
  open fun setViewVisibility(view: View, visibility: Int) {
    fetchViewFlagsField()
    viewFlagsField?.let { field ->
      try {
        var flags: Int = field.getInt(view)
        // Infix operators bind left to right, so this is (flags and ~0xc) or visibility. It clears
        // bits 2–3, where VISIBLE (0), INVISIBLE (4) and GONE (8) live, then sets the new value.
        // Going from GONE to VISIBLE leaves both bits clear.
        flags = flags and 0xc.inv() or visibility
        field.setInt(view, flags)
      } catch (_: IllegalAccessException) {
      }
    }
  }

  /**
   * Returns the previous boundary only when that boundary has a previous one of its own, and -1
   * otherwise. If previous gives 5 for 7 and 0 for 5, the result is 5. If it gives 0 for 3 and -1
   * for 0, the result is -1.
   */
  override fun h(i: Int): Int {
    val boundary = previous(i)
    if (boundary == -1) {
      return -1
    }
    return if (previous(boundary) == -1) -1 else boundary
  }

  /**
   * Mirror of h: returns the next boundary only when that boundary has a next one of its own, and
   * -1 otherwise.
   */
  override fun j(i: Int): Int {
    val boundary = next(i)
    if (boundary == -1) {
      return -1
    }
    return if (next(boundary) == -1) -1 else boundary
  }

  /**
   * Passes straight through to next with no extra check.
   */
  override fun l(i: Int): Int {
    return next(i)
  }

  /**
   * Passes straight through to previous with no extra check.
   */
  override fun m(i: Int): Int {
    return previous(i)
  }

  /**
   * Must return -1 when no earlier boundary exists, since h tests for exactly -1.
   */
  abstract fun previous(i: Int): Int

  /**
   * Must return -1 when no later boundary exists, since j tests for exactly -1.
   */
  abstract fun next(i: Int): Int

  abstract fun description(): String
}
