/*
 * ActionRouter is one function object whose invoke runs a different behaviour for each caseId,
 * covering drawing, child placement, semantics setup, link styling, animation setup and an
 * accessibility lifecycle hook. The two values captured at construction, first and second, are
 * cast inside each branch to the types that branch expects. p1 is the per-call argument: a draw
 * scope, placement scope, semantics receiver, event or value. A caseId must be paired with
 * captured values of matching types; a mismatch fails with a ClassCastException when invoke runs,
 * not when the router is built, and any caseId outside 0 to 28 runs the accessibility branch.
 */
package app.ui.descriptors

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import app.actions.InvokeAction
import app.animation.AnimationDefaults
import app.animation.Animator
import app.animation.EffectHandle
import app.animation.MotionSpec
import app.callbacks.StyleMergeAction
import app.camera.ConfigSource
import app.camera.PendingCallback
import app.camera.StateSource
import app.collection.NodeVector
import app.collections.CollectionUtils
import app.colors.ColorParsing
import app.common.SizeMath
import app.common.UseCaseNode
import app.compose.ContentSlot
import app.config.defaults.CellDefaults
import app.config.defaults.DialColors
import app.config.defaults.DialLayout
import app.config.defaults.DialState
import app.config.defaults.FieldState
import app.config.defaults.IndicatorNode
import app.config.defaults.MagnifierDefaults
import app.config.defaults.PickerColors
import app.config.defaults.PickerShapes
import app.config.defaults.RangeAnimation
import app.config.defaults.RangeSelection
import app.config.defaults.ViewObserver
import app.configs.ConfigPair
import app.dispatch.DisposeAction
import app.drawing.DrawingScope
import app.focus.FocusSnapshot
import app.geometry.OffsetMath
import app.graphics.ColorValue
import app.graphics.GraphicsPath
import app.graphics.LayerScope
import app.graphics.LayerShape
import app.graphics.PaintBrush
import app.graphics.SolidBrush
import app.handlers.HandlerHost
import app.hostview.AccessibilityObserver
import app.hostview.ServicesCompat
import app.hostview.TransitionHolder
import app.input.InputEvent
import app.interop.ListenerAdapters
import app.layout.Placeable
import app.layout.PlacementScope
import app.lazy.LazyScope
import app.modifier.TraversalNode
import app.node.ContentDrawing
import app.node.TreeNode
import app.platform.PlatformController
import app.runtime.MutableValueState
import app.runtime.ValueState
import app.screens.ActivityState
import app.screens.FragmentWrapper
import app.screens.ScreenFragment
import app.screens.StackContainer
import app.scroll.ScrollTarget
import app.semantics.SemanticsHelpers
import app.semantics.SemanticsReceiver
import app.sheets.SheetHandle
import app.text.FieldClickAction
import app.text.HandleState
import app.text.InlineLayout
import app.text.InlineMeasure
import app.text.LinkInteraction
import app.text.LinkLayoutState
import app.text.StyleSlot
import app.textlayout.AnnotatedRange
import app.textlayout.LayoutOutcome
import app.textlayout.LinkAnnotation
import app.textlayout.StyleSpec
import app.tokens.DialTokens
import app.tokens.SelectionTokens
import app.tokens.SizeTokens
import app.transition.TransitionPair
import app.transition.TransitionTarget
import app.unit.Direction
import app.unit.DpSizes
import app.unit.DpValue
import app.unit.IntPosition
import expo.modules.ui.LazyRowView
import expo.modules.ui.ShapeProps
import expo.modules.ui.SyncSwitchProps
import expo.modules.ui.state.ObservableState
import java.util.ArrayList
import java.util.HashMap
import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * Used wherever a one-argument function is expected. Most branches return Unit, cases 6 and 28
 * return a Boolean, and cases 0, 1, 10, 14, 20 and 25 return a built object.
 */
class ActionRouter : (Any?) -> Any? {
  /**
   * Picks the branch of invoke; it is fixed for the life of the instance.
   */
  val caseId: Int

  /**
   * Their types depend on caseId; nothing is checked until invoke casts them.
   */
  val first: Any?
  val second: Any?

  constructor(caseId: Int, first: Any?, second: Any?) : super() {
    this.caseId = caseId
    this.first = first
    this.second = second
  }

  /**
   * Only p1 changes between calls, so every call of one instance works on the same captured pair.
   */
  override fun invoke(p1: Any?): Any? {

    when (caseId) {
      // Hands the captured view, the content slot and the lazy scope to a static helper of
      // LazyRowView and returns whatever it returns.
      0 -> {
        val view = first as LazyRowView

        return LazyRowView.i(view, second as ContentSlot, p1 as LazyScope)
      }
      1 -> {
        val dialog = first as Dialog

        val activity = second as Activity

        // The listener is built with the activity and selector 0; the returned DisposeAction is
        // built from the same dialog.
        dialog.setOnKeyListener(DialogKeyListener(activity, 0))

        return DisposeAction(6, dialog)
      }
      2 -> {
        val path = first as GraphicsPath

        val shapeProps = second as ShapeProps

        val drawScope = p1 as DrawingScope

        // The parsed colour can be null, and then the fallback colour constant is drawn instead.
        val color = ColorParsing.toColorValue(shapeProps.getColor())

        DrawingScope.drawPathWithColor(
          drawScope,
          path,
          if (color != null) color.value else ColorValue.FALLBACK_COLOR,
          0.0f,
          null,
          60
        )

        return Unit
      }
      3 -> {
        val responseState = first as ObservableState

        val syncSwitchProps = second as SyncSwitchProps

        val boolean = p1 as Boolean

        // The observable state gets the new value before the optional sync callback is told, and
        // the callback is skipped when it is null.
        responseState.o(boolean)

        syncSwitchProps.onCheckedChangeSync?.o(boolean)

        return Unit
      }
      4 -> {
        val eventHandler = first as Function2<Any?, Any?, Any?>

        val viewEvent = second as StateSource

        // The payload is read from the StateSource at event time, so the handler sees its latest
        // value rather than the value at construction.
        eventHandler.invoke((p1 as InputEvent).data, viewEvent.latest().payload)

        return Unit
      }
      5 -> {

        val ref: ValueState =
          first as MutableValueState

        val properties =
          second as ArrayList<*>
        val placementScope = p1 as PlacementScope
        val placeAction = PlacementAction(1, properties)
        // The flag is true only while the inner PlacementAction runs and is reset right after, so
        // later placements in the same scope run with it false.
        placementScope.directPlacement = true
        placeAction.invoke(placementScope)
        placementScope.directPlacement = false

        // Read so that the placement observes this state
        ref.value
        return Unit
      }
      6 -> {
        val vectorRef = first as Ref.ObjectRef<NodeVector?>

        val root = second as TraversalNode

        val node = p1 as TreeNode

        // Only TraversalNode instances are collected, and the branch always returns true for every
        // node it visits.
        if (node is TraversalNode) {
          // A node with neither bit of the 0x60 mask set is skipped unless it has a delegate with
          // a positive count.
          if ((node.info.flags and 0x60) == 0) {
            val delegate = node.delegate
            if (delegate == null || delegate.count <= 0) {
              return true
            }
          }

          var vector = vectorRef.element
          // The vector is made lazily on the first match and stored in both the ref and
          // root.collected, so both share one instance; when no node matches, neither is set.
          if (vector == null) {
            vector = NodeVector()
            vectorRef.element = vector
            root.collected = vector
          }
          vector.add(node)
        }

        return true
      }
      7 -> {
        val previous = first as FocusSnapshot

        val onChange = second as Function1<FocusSnapshot, Any?>

        val focusState = p1 as FocusSnapshot

        // The comparison uses equals against the snapshot captured at construction, so each call
        // with a differing snapshot fires onChange, not only the first.
        if (previous != focusState) onChange.invoke(focusState)

        return Unit
      }
      8 -> {
        val handleState = first as HandleState

        val brush = second as PaintBrush

        val drawScope = p1 as ContentDrawing

        // Content is drawn first, so the brush rectangle lands on top of it, and only while at
        // least one handle is visible.
        drawScope.drawContent()

        if (handleState.firstHandleVisible.value as Boolean || handleState.secondHandleVisible.value as Boolean) {
          DrawingScope.drawRectWithBrush(drawScope, brush, 0L, 0L, 0.0f, null, null, 0, 126)
        }

        return Unit
      }
      9 -> {

        val transformedNodes =
          first as List<*>

        val inlineMeasure = second as InlineMeasure
        val placementScope = p1 as PlacementScope

        // A null result from arrange places nothing.
        val placements = InlineLayout.arrange(transformedNodes, inlineMeasure.offsetProvider as () -> Any?)

        if (placements != null) {
          val size = placements.size
          for (i in 0 until size) {
            val pair = placements[i] as Pair<*, *>
            val placeable = pair.first as Placeable
            // The offset lambda runs at placement time; a null lambda places the child at packed
            // position 0L.
            val offset = pair.second as (() -> Any?)?
            PlacementScope.placeAt(
              placementScope,
              placeable,
              if (offset != null) (offset.invoke() as IntPosition).packed else 0L
            )
          }
        }

        return Unit
      }
      10 -> {

        val palette = first as MutableValueState
        val scrollTarget = second as ScrollTarget

        // Builds an EffectHandle from the palette state and scroll target with selector 6.
        return EffectHandle(6, palette, scrollTarget)
      }
      11 -> {
        val layoutNode = first as AnnotatedRange

        val flagsState = (second as LinkInteraction).flags

        val pointerEvent = p1 as StyleSlot

        // All three optional styles come from the same annotation's styles() call.
        val pointers = layoutNode.item as LinkAnnotation

        val baseStyle: StyleSpec? = pointers.styles()?.style

        // Each enabled interaction flag layers its style over the previous one
        var focusedStyle: StyleSpec? =
          if ((flagsState.intValue() and 1) != 0) pointers.styles()?.focusedStyle else null
        if (baseStyle != null) {
          focusedStyle = baseStyle.merge(focusedStyle)
        }

        var hoveredStyle: StyleSpec? =
          if ((flagsState.intValue() and 2) != 0) pointers.styles()?.hoveredStyle else null
        if (focusedStyle != null) {
          hoveredStyle = focusedStyle.merge(hoveredStyle)
        }

        // The pressed style is only taken when bit 4 of the flags is set. For flags 5 (focused and
        // pressed), the result is base merged with focused, then merged with null for hovered,
        // then merged with pressed.
        val pressedStyle: StyleSpec? =
          if ((flagsState.intValue() and 4) != 0) pointers.styles()?.pressedStyle else null

        val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle

        // A fresh BooleanRef is made on each call, so no flag state carries over between
        // invocations.
        val flag = kotlin.jvm.internal.Ref.BooleanRef()
        pointerEvent.result =
          pointerEvent.source.transform(StyleMergeAction(flag, layoutNode, mergedStyle, 8))

        return Unit
      }
      12 -> {
        val linkLayout = first as LinkLayoutState

        val range = second as AnnotatedRange

        val layerScope = p1 as LayerScope

        val key = linkLayout.text
        // The layout may have been computed for older text; the shape is only built when its input
        // text equals the current text.
        val onSlot = linkLayout.layoutState.value as LayoutOutcome?

        val intermediate = if (key == onSlot?.input?.text) {
          val onSlot = linkLayout.layoutState.value as LayoutOutcome?
          if (onSlot != null) {
            val hull = onSlot.paragraphs
            // A null visible range, such as a link outside the laid-out text, leaves the layer
            // unchanged.
            val visible = LinkLayoutState.visibleRange(range, onSlot)
            if (visible != null) {
              val end = visible.end
              val start = visible.start
              // Outline of the link's text as a slice of the layout
              val path = onSlot.pathForRange(start, end)
              val startBox = onSlot.boundingBox(start)
              val last = end - 1
              val endBox = onSlot.boundingBox(last)
              // When the link starts and ends on one line, left is the smaller of the two boxes'
              // left edges, whatever the text direction; across lines it is 0, the start of the
              // layout.
              val left = if (hull.lineOf(start) == hull.lineOf(last)) Math.min(endBox.left, startBox.left) else 0.0f
              val top = startBox.top
              // Shift the path by the negated (left, top) offset
              path.translate(
                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)) xor
                  0x8000000080000000UL.toLong()
              )
              path
            } else null
          } else null
        } else null
        if (intermediate != null) {
          // Shape and clip are only updated when a path was built, so a failed lookup keeps the
          // layer's previous shape.
          layerScope.updateShape(PathShape(1, intermediate))
          layerScope.updateClip(true)
        }

        return Unit
      }
      13 -> {

        val removing =
          first as List<*>?

        val added =
          second as List<*>?

        val placementScope = p1 as PlacementScope

        // Either list may be null. Entries in the first list sit at stored fixed positions and are
        // placed before those of the second.
        if (removing != null) {
          val size = removing.size
          for (i in 0 until size) {
            val pair = removing[i] as Pair<*, *>
            PlacementScope.placeAt(placementScope, pair.first as Placeable, (pair.second as IntPosition).packed)
          }
        }
        if (added != null) {
          val size = added.size
          for (i in 0 until size) {
            val pair = added[i] as Pair<*, *>
            val placeable = pair.first as Placeable
            // These offsets are computed lazily when placed, and a null lambda places the child at
            // packed position 0L.
            val offset = pair.second as (() -> Any?)?
            PlacementScope.placeAt(
              placementScope,
              placeable,
              if (offset != null) (offset.invoke() as IntPosition).packed else 0L
            )
          }
        }

        return Unit
      }
      14 -> {

        val modifiedNodes = first as HashMap<Any?, Any?>

        val innermostNode = second as ConfigSource

        val node = p1 as UseCaseNode

        // A node missing from the map, or mapped to null, throws instead of merging with absent
        // configs.
        val entry = modifiedNodes[node] ?: throw IllegalArgumentException("Required value was null.")
        val configs = entry as ConfigPair

        // The result is that of mergeConfigs, given the innermost source and both halves of the
        // stored pair.
        return node.mergeConfigs(innermostNode, configs.primary, configs.secondary)
      }
      15 -> {
        val handlerHost = first as HandlerHost

        val callback = second as PendingCallback

        // Takes the pending callback off the handler's queue; if it already ran or was never
        // posted there is nothing to remove.
        handlerHost.handler.removeCallbacks(callback)

        return Unit
      }
      16 -> {
        val get = first as () -> Any?

        val isComplete = second as (() -> Any?)?

        val sheet = p1 as SheetHandle

        // get always runs first. The sheet then closes unless isComplete returns false, and a null
        // isComplete means close.
        get.invoke()

        val shouldClose = if (isComplete != null) isComplete.invoke() as Boolean else true
        if (shouldClose) {
          sheet.close()
        }

        return Unit
      }
      17 -> {
        val pressPosition = first as Placeable

        val magnifierSize = second as Placeable

        val scope = p1 as PlacementScope

        // The choice depends on whether the press placeable is wider than the margin token
        // converted to pixels.
        val showKeyboardOverKeyboarding =
          pressPosition.width > scope.toPixels(SizeTokens.MagnifierVerticalMargin)

        val verticalOffsetY =
          if (showKeyboardOverKeyboarding)
            MagnifierDefaults.MagnifierVerticalOffset
          else
            MagnifierDefaults.MagnifierVerticalOffsetInactive
        val verticalOffsetY1 =
          if (showKeyboardOverKeyboarding)
            MagnifierDefaults.MagnifierVerticalOffsetWide
          else
            MagnifierDefaults.MagnifierVerticalOffsetInactive
        // The magnifier placeable is always placed at the origin and the press placeable is then
        // placed relative to it.
        PlacementScope.place(
          scope,
          magnifierSize,
          0,
          0
        )
        // If valueOr yields the positive infinity default, toInt clamps it to Int.MAX_VALUE and
        // min picks the first term. With magnifier width 300, offset 24 px and press width 50,
        // that gives min(276, MAX_VALUE - 50) = 276.
        val centerX = Math.min(
          magnifierSize.width - scope.toPixels(verticalOffsetY),
          scope.valueOr(
            MagnifierDefaults.MaxHorizontalRatioOfScreenWidth,
            Float.POSITIVE_INFINITY
          ).toInt() - pressPosition.width
        )
        // Likewise a negative infinity default becomes Int.MIN_VALUE, so max keeps the offset
        // minus press height.
        val centerY = Math.max(
          scope.toPixels(verticalOffsetY1) - pressPosition.height,
          scope.valueOr(
            MagnifierDefaults.MinHorizontalRatioOfScreenHeight,
            Float.NEGATIVE_INFINITY
          ).toInt()
        )
        PlacementScope.place(
          scope,
          pressPosition,
          centerX,
          centerY
        )

        return Unit
      }
      18 -> {

        val shape =
          first as RangeSelection

        val params = second as PickerColors

        val scope = p1 as ContentDrawing

        val borderStroke = params.rangeColor
        val rangeShape = PickerShapes.rangeShape
        val cellSize = CellDefaults.cellSize
        val cellWidth = scope.dpToPx(cellSize)
        val cellHeight = scope.dpToPx(cellSize)
        val rangeHeight = scope.dpToPx(SelectionTokens.rangeHeight)
        // Centres the range band inside the cell height; a 48 px cell and a 40 px band give a 4 px
        // inset above and below.
        val verticalInset = (cellHeight - rangeHeight) / 2f
        val canvas: DrawingScope = scope.canvasScope
        // Canvas size is packed with width in the high 32 bits, so the shift and fromBits recover
        // the width as a float.
        val canvasWidth = Float.fromBits((canvas.size() shr 32).toInt())
        val gap = androidx.lifecycle.T_2.c(7f, cellWidth, canvasWidth, 7f)

        // Cells are packed as (column << 32) | row
        val startCell = shape.start
        val startRow = (startCell and 0xffffffffL).toInt()
        val endCell = shape.end
        val endColumn = (endCell shr 32).toInt()
        val endRow = (endCell and 0xffffffffL).toInt()
        val columnStep = cellWidth + gap
        val startColumnX = (startCell shr 32).toInt() * columnStep
        // A range that starts on this cell begins at its centre. With cellWidth 40 and gap 8,
        // start column 2 gives 2 * 48 + 20 + 4 = 120.
        val startInset = if (shape.startsRange) cellWidth / 2f else 0.0f
        val halfGap = gap / 2f
        var startX = startColumnX + startInset + halfGap
        val startY = startRow * cellHeight + verticalInset
        // A range that ends on this cell stops at its centre; otherwise it covers the full cell
        // width.
        var endX = endColumn * columnStep + (if (shape.endsRange) cellWidth / 2f else cellWidth) + halfGap
        val endY = endRow * cellHeight + verticalInset
        val rtl = scope.layoutDirection == Direction.Rtl
        // In RTL both x values are mirrored against the canvas width, so widths computed later can
        // be negative and extend leftward.
        if (rtl) {
          startX = Float.fromBits((canvas.size() shr 32).toInt()) - startX
          endX = Float.fromBits((canvas.size() shr 32).toInt()) - endX
        }
        val topLeft = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
        // On one row the width is endX - startX. Otherwise the first row runs to the right edge in
        // LTR, or back to x = 0 in RTL, which is -startX.
        val firstRowWidth = if (startRow == endRow) {
          endX - startX
        } else if (rtl) {
          -startX
        } else {
          Float.fromBits((canvas.size() shr 32).toInt()) - startX
        }
        DrawingScope.drawRectWithColor(
          scope,
          borderStroke,
          topLeft,
          (firstRowWidth.toRawBits().toLong() shl 32) or (rangeHeight.toRawBits().toLong() and 0xffffffffL),
          0.0f,
          null,
          120
        )
        if (startRow != endRow) {
          // Only the rows strictly between start and end are filled, at full width. With startRow
          // 1 and endRow 4 the loop draws at startY + 2 * cellHeight, then startY + cellHeight.
          var row = endRow - startRow - 1
          while (row > 0) {
            DrawingScope.drawRectWithColor(
              scope,
              borderStroke,
              (0.0f.toRawBits().toLong() shl 32) or ((row * cellHeight + startY).toRawBits().toLong() and 0xffffffffL),
              (Float.fromBits((canvas.size() shr 32).toInt()).toRawBits().toLong() shl 32) or
                (rangeHeight.toRawBits().toLong() and 0xffffffffL),
              0.0f,
              null,
              120
            )
            row--
          }
          // The last row starts at the left edge in LTR or the right edge in RTL; the RTL width
          // endX - canvasWidth is negative, so it grows leftward to endX.
          val lastRowX = if (scope.layoutDirection == Direction.Ltr) 0.0f else Float.fromBits((canvas.size() shr 32).toInt())
          val lastRowWidth = if (rtl) endX - Float.fromBits((canvas.size() shr 32).toInt()) else endX
          DrawingScope.drawRectWithColor(
            scope,
            borderStroke,
            (lastRowX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
            (lastRowWidth.toRawBits().toLong() shl 32) or (rangeHeight.toRawBits().toLong() and 0xffffffffL),
            0.0f,
            null,
            120
          )
        }
        // Content is drawn after the band, so the day cells appear over the highlight.
        scope.drawContent()

        return Unit
      }
      19 -> {

        val fieldState = first as FieldState
        val callback = second as PlatformController

        val receiver = p1 as SemanticsReceiver
        // The role value 6 and the click action are both set on the same receiver each time
        // semantics are built.
        SemanticsHelpers.setRole(receiver, 6)
        SemanticsHelpers.onClick(receiver, FieldClickAction(fieldState, callback))

        return Unit
      }
      20 -> {
        val layoutPath = first as View
        val path = second as () -> Any?

        return DisposeAction(14, ViewObserver(layoutPath, path))
      }
      21 -> {
        val shape = first as LayerShape
        val onSlot = second as ValueState
        val layerScope = p1 as LayerScope

        val height = (onSlot.value as DpValue).value

        // Converts the dp value read from state to pixels by the layer's density; a height of 2 dp
        // at density 3 gives an elevation of 6.
        val project = layerScope.densityInfo.density() * height

        layerScope.updateElevation(project)
        layerScope.updateShape(shape)
        layerScope.updateClip(true)

        return Unit
      }
      22 -> {

        val caretPath =
          first as GraphicsPath

        val textDelegate = second as IndicatorNode

        val drawScope = p1 as ContentDrawing

        drawScope.drawContent()
        // colorAnimation must be set before drawing, or the !! throws; content is drawn first, so
        // the caret path lands on top.
        val textPaintBack = textDelegate.colorAnimation!!
        val color = (textPaintBack.currentValue() as ColorValue).value

        DrawingScope.drawPathWithBrush(drawScope, caretPath, SolidBrush(color), 0.0f, null, null, 0, 60)

        return Unit
      }
      23 -> {

        val component = first as String?
        val roleDescription = second as () -> Any?

        val node = p1 as SemanticsReceiver
        // The description is only set when the captured string is non-null, while the traversal
        // index and click action are always set.
        SemanticsHelpers.setTraversalIndex(node, 1.0f)
        component?.let { string -> SemanticsHelpers.setContentDescription(node, string) }
        SemanticsHelpers.onClick(node, InvokeAction(roleDescription, 16))

        return Unit
      }
      24 -> {
        val onSlot = first as TransitionHolder
        val previous = second as TransitionTarget
        val next = p1 as TransitionTarget

        val transition = TransitionPair(previous, next)
        // The previous target was fixed at construction, so every call pairs it with whichever
        // target is passed in.
        onSlot.state.value = transition

        return Unit
      }
      25 -> {
        val compatibleSourceSpace = first as MotionSpec
        val compatibleDestSpace = second as MotionSpec

        // Index 0 is the start value and index 1 the end; a list shorter than two throws.
        val values = p1 as List<*>
        val startValue = values[0]
        val converter = AnimationDefaults.converter
        val startAnimator = Animator(startValue, converter, null, 12)
        val endValue = values[1]
        val endAnimator = Animator(endValue, converter, null, 12)
        // Each animator gets its own new track, so start and end can animate independently under
        // their own specs.
        val startTrack = AnimationDefaults.newTrack()
        val endTrack = AnimationDefaults.newTrack()
        return RangeAnimation(
          startAnimator,
          endAnimator,
          compatibleSourceSpace,
          compatibleDestSpace,
          startTrack,
          endTrack
        )
      }
      26 -> {
        val side = first as DialState

        val of = second as DialColors

        val drawScope = p1 as ContentDrawing
        // Both dial dimensions are turned to pixels and packed with x in the high 32 bits, the
        // layout the position arguments below take.
        val borderThickness = drawScope.dpToPx(DpSizes.width(DialLayout.dialSize(side)))
        val bottomThickness = drawScope.dpToPx(DpSizes.height(DialLayout.dialSize(side)))
        val fromSize =
          (borderThickness.toRawBits().toLong() shl 32) or (bottomThickness.toRawBits().toLong() and 0xffffffffL)
        val borderWidth = drawScope.dpToPx(DialTokens.handleDiameter) / 2.0f
        val radius = side.radius()
        val canvas = drawScope.canvasScope
        // Scales half the handle diameter by the ratio of the radius to the full dial size; with
        // half-diameter 24, radius 100 px and dial size 200 px it gives 12.
        val radiusX = borderWidth * canvas.toPixels(radius) / canvas.toPixels(DialTokens.dialSize)
        val brush = of.selectorColor

        // Draw order matters: base circle, then content, selector circle, line from the canvas
        // centre, centre dot, and last the centre-colour circle on top.
        DrawingScope.drawCircleWithColor(drawScope, ColorValue.BASE_COLOR, radiusX, fromSize, null, 0, 56)

        drawScope.drawContent()
        DrawingScope.drawCircleWithColor(drawScope, brush, radiusX, fromSize, null, 11, 56)
        val strokeWidth = drawScope.dpToPx(DialTokens.trackWidth)
        // The end point adds (cos angle, sin angle) * radiusX to the packed position; offsetX goes
        // in the high bits to match that layout.
        val offsetX = radiusX * Math.cos((side.angle.currentValue() as Number).toFloat().toDouble()).toFloat()
        val offsetY = Math.sin((side.angle.currentValue() as Number).toFloat().toDouble()).toFloat() * radiusX
        val offsetXBits = offsetX.toRawBits().toLong()
        val end = OffsetMath.plus(fromSize, (offsetY.toRawBits().toLong() and 0xffffffffL) or (offsetXBits shl 32))
        DrawingScope.drawLineWithColor(
          drawScope,
          brush,
          SizeMath.center(canvas.size()),
          end,
          strokeWidth,
          0,
          240
        )
        DrawingScope.drawCircleWithColor(
          drawScope,
          brush,
          drawScope.dpToPx(DialTokens.centerDiameter) / 2,
          SizeMath.center(canvas.size()),
          null,
          0,
          120
        )
        DrawingScope.drawCircleWithColor(drawScope, of.centerColor, radiusX, fromSize, null, 4, 56)

        return Unit
      }
      27 -> {
        val onClick = first as () -> Any?
        val selected = second as ValueState
        val receiver = p1 as SemanticsReceiver

        // Selected is read from state on each call, so rebuilding semantics picks up its current
        // value.
        SemanticsHelpers.onClick(receiver, InvokeAction(onClick, 18))
        SemanticsHelpers.setSelected(receiver, selected.value as Boolean)

        return Unit
      }
      28 -> {
        val topRef = first as Ref.ObjectRef<*>
        val stack = second as StackContainer

        val eventState = p1 as FragmentWrapper

        // A fragment counts when it is neither the current top nor in the dismissed list.
        // Short-circuiting means the ScreenFragment cast and INACTIVE check run only for the top
        // or a dismissed fragment.
        return (eventState !== topRef.element && !CollectionUtils.contains(stack.dismissed, eventState)) ||
          (eventState as ScreenFragment).screen().activityState == ActivityState.INACTIVE
      }
      else -> {

        val observer = first as AccessibilityObserver
        val accessibilityManager = second as AccessibilityManager
        // Only ON_RESUME does anything; every other lifecycle event returns Unit with no effect.
        if ((p1 as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {

          // Each state is seeded with the current value before its listener is added, so observers
          // start in sync even if no change event follows.
          val enabled = accessibilityManager.isEnabled
          observer.enabledState.value = enabled
          accessibilityManager.addAccessibilityStateChangeListener(observer)

          val touchObserver = observer.touchObserver
          if (touchObserver != null) {
            val touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled
            touchObserver.enabledState.value = touchExplorationEnabled
            accessibilityManager.addTouchExplorationStateChangeListener(touchObserver)
          }

          // The services observer is only seeded and registered on API 33 and above, and only when
          // it exists.
          if (Build.VERSION.SDK_INT >= 33) {
            val servicesObserver = observer.servicesObserver
            if (servicesObserver != null) {
              val primaryEnabled = AccessibilityObserver.primaryServiceEnabled(accessibilityManager)
              servicesObserver.primaryState.value = primaryEnabled
              val secondaryEnabled = AccessibilityObserver.secondaryServiceEnabled(accessibilityManager)
              servicesObserver.secondaryState.value = secondaryEnabled
              ServicesCompat.addListener(accessibilityManager, ListenerAdapters.wrap(servicesObserver))
            }
          }
        }

        return Unit
      }
    }
  }

  constructor(linkLayout: LinkLayoutState, range: AnnotatedRange, interaction: LinkInteraction) : super() {
    // Stores range as first and interaction as second, the pair case 11 casts them to.
    this.caseId = 11
    this.first = range
    this.second = interaction
  }

  constructor(
    enabled: Boolean,
    label: String?,
    description: String?,
    hint: String?,
    fieldState: FieldState,
    controller: PlatformController,
  ) : super() {
    // Only fieldState and controller are kept, as the pair case 19 casts; the other arguments are
    // not stored.
    this.caseId = 19
    this.first = fieldState
    this.second = controller
  }
}
