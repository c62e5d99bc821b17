/*
 * Packs many unrelated roles into one class: a fixed kind number plus two untyped slots, primary
 * and secondary, which the constructors fill and each method casts back to the types its role
 * needs. Those roles include a bitmap pool of size-keyed buckets kept in recency order, a
 * scroll-parent lookup over weak references, emoji wiring for an EditText, an action-mode callback
 * bridge, a linear-gradient factory, a resource-URI drawable decoder, camera zoom control, an
 * audio-settings supplier and encoder or surface future callbacks. The type-system members mostly
 * forward to TypeSystemUtils and pass this wherever a context is needed. Only the constructors,
 * onSurfaceResult and onFailure read kind, so a method called on an instance whose slots hold
 * other types fails at its first cast.
 */
package app.core2

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Range
import android.util.Rational
import android.util.SparseArray
import android.view.ActionMode
import android.view.Choreographer
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import appcompat.CallbackWrapper
import appcompat.DelegateImpl
import appcompat.FadeListener

import audio.AudioConfigUtil
import audio.AudioSettingsBuilder
import audio.AudioSpec

import autofill.AutofillApi

import cache.SizedPool
import cache.Store

import camera.CameraMetadataHolder
import camera.CameraMetadataImpl
import camera.PendingResult
import camera.RequestControl
import camera.SurfaceRequestResultImpl
import camera.ZoomControl

import capture.CapturedType
import capture.CapturedTypeConstructor

import checker.DefaultTypePreparator
import checker.DefaultTypeRefiner
import checker.EqualityAxioms
import checker.IntersectionTypeBuilder
import checker.TypeCheckerKey
import checker.TypeEnhancement
import checker.TypeSystemContext
import checker.TypeSystemUtils

import collection.ArrayMap
import collection.ScopeMap
import collection.ValueList

import com.facebook.react.uimanager.z_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

import data.Source

import descriptors.SupportActionMode
import descriptors.TypeParameterDescriptor

import emoji.EmojiEditableFactory
import emoji.EmojiTextWatcher

import encoder.EncoderCallbackHolder
import encoder.EncoderFuture

import errors.ErrorTypeKind
import errors.ErrorUtils
import errors.UnmatchedBranchException

import futures.ResultCallback

import gradient.AngleDirection
import gradient.ColorStop
import gradient.ColorStopResolver
import gradient.Direction
import gradient.ShaderFactory
import gradient.SideDirection

import image.DecodeOptions
import image.DecodedImage
import image.DrawableResult
import image.EncodedData
import image.FormatDecoder
import image.QualityDetails

import java.lang.ref.WeakReference
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import literals.IntegerLiteralType

import log.FormatLog
import app.util.Logger
import log.MediaLog

import menu.MenuBuilder
import menu.MenuWrapper

import model.ArgumentList
import model.CaptureStatus
import model.CapturedTypeMarker
import model.KotlinTypeMarker
import model.RigidTypeMarker
import model.SimpleTypeMarker
import model.TypeArgumentListMarker
import model.TypeConstructorMarker
import model.TypeVariance

import names.Name
import names.QualifiedName

import paging.ItemProvider
import paging.PageState

import pool.BucketEntry
import pool.BucketMap

import preview.TextureViewHolder

import scope.ScopeKey

import scroll.ScrollContainer

import supply.ValueSupplier

import track.DiscardingTrackOutput
import track.SampleQueue
import track.TrackOutput

import types.FlexibleType
import types.KotlinType
import types.KotlinTypes
import types.SimpleType
import types.TypeAttributes
import types.TypeCheckerState
import types.TypeConstructor
import types.TypeProjection
import types.UnwrappedType
import types.Variance

import uri.UriUtil

/**
 * kind cannot change after construction, but primary and secondary are vars, so a role's slots can
 * be refilled later; every secondary constructor below ends up here with a fixed kind number.
 */
class ViewDelegate(val kind: Int, var primary: Any?, var secondary: Any?) :
    ZoomControl, ResultCallback, FormatDecoder, TypeSystemContext, ItemProvider, ValueSupplier, ShaderFactory {

    /**
     * Delegates first with both slots null, then fills them by kind; each pairing matches the
     * casts of the methods for that role, e.g. kind 11 gives removeEntry its ScopeMap and kind 12
     * gives findScrollableParent and clearIfReferring two empty weak references.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            11 -> {
                primary = ScopeMap();  secondary = ScopeMap()
            }
            12 -> {
                primary = WeakReference<Any?>(null); secondary = WeakReference<Any?>(null)
            }
            16 -> {
                // Looper.myLooper() returns null on a thread without a looper, so for kind 16
                // secondary can be null.
                primary = Choreographer.getInstance(); secondary = Looper.myLooper()
            }
            22 -> {
                primary = Store(); secondary = SizedPool(16)
            }
            else -> {
                // Every unlisted kind gets the pool layout: primary is the set that acquired
                // bitmaps are removed from, secondary the BucketMap that acquireBitmap and
                // acquireLastBitmap lock and walk.
                primary = HashSet<Any?>();  secondary = BucketMap(13)
            }
        }
    }
    /**
     * Kind 8: get() reads the spec only as a type check and passes the rational to the sample-rate
     * resolution.
     */
    constructor(audioSpec: AudioSpec, rational: Rational?) : this(8, audioSpec, rational)
    /**
     * Kind 20: the watcher kept in secondary is registered on the field, and one process-wide
     * EmojiEditableFactory is created on first use and then shared by every such field.
     */
    constructor(editText: EditText) : this(20, editText, null) {
        val watcher = EmojiTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Checked once without the lock so later constructions skip synchronizing, and again
        // inside it so two racing threads cannot both create a factory.
        if (EmojiEditableFactory.instance == null) {
            val lock = EmojiEditableFactory.LOCK
            synchronized(lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // Loading with initialize set to false finds the nested class without
                        // running its static initializer; any Throwable is swallowed, leaving
                        // changeWatcherClass unset while the factory is still published.
                        EmojiEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, EmojiEditableFactory::class.java.getClassLoader())
                    } catch (e: Throwable) {
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        // Runs after the block on every path, so even the first field gets the factory created
        // just above.
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }
    /**
     * Kind 13: the Resources serve decode, and the new concurrent map is the URI-to-id cache that
     * getResourceId fills.
     */
    constructor(resources: Resources) : this(13, resources, ConcurrentHashMap<String, Any>())
    /**
     * Kind 15: the map may be null, in which case areEqualKeys relies only on direct equality and
     * the axioms.
     */
    constructor(map: HashMap<*, *>?, equalityAxioms: EqualityAxioms) : this(15, map, equalityAxioms)
    constructor(source: Source?, map: HashMap<*, *>?, otherMap: HashMap<*, *>?) : this(3, source, map)
    /**
     * BottomSheetBehavior.from throws IllegalArgumentException unless the layout's params carry a
     * BottomSheetBehavior, so this constructor fails for any other layout.
     */
    constructor(frameLayout: FrameLayout) : this(18, frameLayout, BottomSheetBehavior.from(frameLayout))
    /**
     * The delegated call and the two assignments together leave the second argument in secondary
     * and the third in primary, the reverse of the main constructor's order.
     */
    constructor(kind: Int, secondaryValue: Any?, primaryValue: Any?, swapped: Boolean) : this(kind, secondaryValue, primaryValue) {
        this.secondary = secondaryValue
        this.primary = primaryValue
    }

    // Kind 5 is an annotation entry: the annotation class in primary, its argument values by name in secondary.
    val annotationType: Class<*>
        get() = primary as Class<*>
    /**
     * Falls back to an empty map when secondary is null or not a Map, whereas annotationType
     * throws if primary is not a Class.
     */
    val values: Map<String, Any?>
        get() = (secondary as? Map<String, Any?>) ?: emptyMap()

    companion object {
        // Rejects null, recycled and immutable bitmaps and logs a warning for the last two; only a
        // live, mutable bitmap can be erased and drawn into again by acquireBitmap.
        @JvmStatic
        fun isReusableBitmap(bitmap: Bitmap?): Boolean {
            if (bitmap == null) {
                return false
            } else if (bitmap.isRecycled()) {
                FormatLog.w("BitmapPoolBackend", "Cannot reuse a recycled bitmap: %s", bitmap)
                return false
            } else if (!bitmap.isMutable()) {
                FormatLog.w("BitmapPoolBackend", "Cannot reuse an immutable bitmap: %s", bitmap)
                return false
            } else {
                return true
            }
        }
    }

    // Prefers the cached view, then the container's own scroll view, then the first scroll view along the first-child chain.
    fun findScrollableParent(owner: ViewGroup): ViewGroup? {
        val cached = (secondary as WeakReference<*>).get() as ViewGroup?
        if (cached != null) {
            return cached
        }
        val container = (primary as WeakReference<*>).get() as ScrollContainer?
        if (container != null) {
            val scrollable = container.scrollableView()
            if (scrollable != null) {
                return scrollable
            }
        }
        var view: View? = owner
        // Descends only through child 0 of each group: FrameLayout, then LinearLayout, then
        // NestedScrollView returns that NestedScrollView, while a non-group view or an empty group
        // ends the walk with null.
        while (true) {
            // If owner itself is a ScrollView or NestedScrollView, it is returned directly.
            if (view == null || view is ScrollView || view is NestedScrollView) {
                break
            }
            if (view is ViewGroup) {
                val viewGroup = view as ViewGroup
                if (viewGroup.getChildCount() == 0) {
                    view = null
                    break
                }
                view = viewGroup.getChildAt(0)
            } else {
                view = null
                break
            }
        }
        // After the loop, view is null or a ScrollView or NestedScrollView, both of which are
        // ViewGroups; the result found by the walk is not stored into secondary.
        return view as? ViewGroup
    }

    override fun getProjection(constructor: CapturedTypeConstructor): TypeProjection {
        return TypeSystemUtils.getProjection(constructor)
    }

    override fun checkCapturedType(type: CapturedTypeMarker): Boolean {
        return TypeSystemUtils.checkCapturedType(type)
    }

    override fun getArgument(type: KotlinTypeMarker, position: Int): TypeProjection {
        return TypeSystemUtils.getArgument(type, position)
    }
    override fun argumentCount(type: KotlinTypeMarker): Int {
        return TypeSystemUtils.argumentCount(type)
    }

    override fun isInlineClassType(type: SimpleTypeMarker): Boolean {
        return TypeSystemUtils.isStarProjection(TypeSystemUtils.getTypeKey(type))
    }
    override fun typeConstructorOf(type: CapturedTypeMarker): CaptureStatus {
        return TypeSystemUtils.typeConstructorOf(type)
    }
    /**
     * Passes this as the type-system context together with the default refiner and preparator
     * instances, so every check run by the state calls back into the overrides in this class.
     */
    fun createTypeCheckerState(): TypeCheckerState {
        return TypeCheckerState(true, true, this, DefaultTypeRefiner.INSTANCE, DefaultTypePreparator.INSTANCE)
    }

    /**
     * A rigid type supplies its own argument at index, an ArgumentList supplies its stored element
     * cast to a projection, and any other list type throws with its value and class in the
     * message.
     */
    override fun getTypeArgument(list: TypeArgumentListMarker, index: Int): TypeProjection {
        if (list is RigidTypeMarker) {
            return TypeSystemUtils.getArgument(list as KotlinTypeMarker, index)
        } else if (list !is ArgumentList) {
            throw IllegalStateException(("unknown type argument list type: " + list + ", " + list::class).toString())
        } else {
            val value: Any = list.get(index)
            return value as TypeProjection
        }
    }
    /**
     * Kind with a CallbackWrapper in primary and the action-mode DelegateImpl in secondary; the
     * app callback hears about destruction first, through the wrapped mode, before any of the
     * delegate's state is torn down.
     */
    fun onDestroyActionMode2(mode: SupportActionMode?) {
        val wrapper = primary as CallbackWrapper
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.getActionModeWrapper(mode))
        val delegate = secondary as DelegateImpl
        if (delegate.actionModePopup != null) {
            // Drops a queued popup show so it cannot run after the mode is gone.
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup)
        }
        val actionModeView = delegate.actionModeView
        if (actionModeView != null) {
            // A running fade is cancelled before a new one starts so two animators do not both
            // drive the view's alpha.
            val fadeAnim = delegate.fadeAnim
            if (fadeAnim != null) {
                fadeAnim.cancel()
            }
            val animator = ViewCompat.animate(actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnim = animator
            // The fade listener receives this instance, so it can reach the same delegate once the
            // fade to 0 ends.
            animator.setListener(FadeListener(2, this))
        }
        // Cleared only after the callback and the fade setup, then insets are requested again and
        // the delegate recomputes its action-mode state.
        delegate.actionMode = null
        ViewCompat.requestApplyInsets(delegate.subDecor)
        delegate.updateActionModeState()
    }

    override fun getRepresentativeUpperBound(type: KotlinTypeMarker): UnwrappedType {
        return TypeSystemUtils.getRepresentativeUpperBound(type)
    }

    fun onPrepareActionMode(mode: SupportActionMode?, menu: Menu?): Boolean {
        ViewCompat.requestApplyInsets((secondary as DelegateImpl).subDecor)
        val wrapper = primary as CallbackWrapper
        val callback = wrapper.callback as ActionMode.Callback
        val actionMode = wrapper.getActionModeWrapper(mode)
        val menus = wrapper.menus as ArrayMap<Any?, Any?>
        // Wrapped menus are cached per framework menu in the wrapper's map, so repeated prepares
        // for the same menu hand the callback the same MenuWrapper instead of a new one each time.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(wrapper.context as Context, menu as MenuBuilder?)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(actionMode, wrappedMenu)
    }
    /**
     * Compares the constructors of the lower and upper bounds; a simple type serves as both bounds
     * through the fallbacks in getLowerBoundType and getUpperBoundType, so it always yields false.
     */
    override fun hasDifferentErasure(type: KotlinTypeMarker): Boolean {
        return TypeSystemUtils.getTypeKey(getLowerBoundType(type)) != TypeSystemUtils.getTypeKey(getUpperBoundType(type))
    }
    override fun equalTypes(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean {
        return TypeSystemUtils.equalTypes(first, second)
    }

    override fun getDefaultType(type: CapturedTypeMarker): UnwrappedType {
        return TypeSystemUtils.getDefaultType(type)
    }
    /**
     * Uses the original of a wrapped simple type if there is one; otherwise the type itself must
     * be a RigidTypeMarker or the cast throws.
     */
    override fun captureFromArguments(type: SimpleTypeMarker): CapturedTypeMarker {
        return TypeSystemUtils.asCapturedType(this, TypeSystemUtils.asWrappedSimpleType(type)?.original ?: type as RigidTypeMarker)
    }
    /**
     * True when exactly one of the two bounds counts as primitive for TypeSystemUtils; a simple
     * type compares with itself and gives false.
     */
    override fun hasDifferentFlexibility(type: UnwrappedType): Boolean {
        return TypeSystemUtils.isPrimitive(getLowerBoundType(type)) != TypeSystemUtils.isPrimitive(getUpperBoundType(type))
    }

    override fun getCapturedArguments(type: KotlinTypeMarker): SimpleType? {
        return TypeSystemUtils.asSimpleType(type)
    }
    override fun makeNullable(projection: TypeProjection): UnwrappedType {
        return TypeSystemUtils.makeNullable(this, projection)
    }
    override fun areEqualKeys(parameter: TypeParameterDescriptor, constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isParameterOf(parameter, constructor)
    }

    /**
     * True only when the type converts to a simple type and TypeSystemUtils also finds a wrapped
     * form of it.
     */
    override fun hasNullableBound(type: KotlinTypeMarker): Boolean {
        val simpleType = TypeSystemUtils.asSimpleType(type)
        return (if (simpleType != null) TypeSystemUtils.asWrappedSimpleType(simpleType) else null) != null
    }

    override fun recordCapture(type: SimpleTypeMarker) {
        TypeSystemUtils.recordCapture(type)
    }

    override fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? {
        return TypeSystemUtils.asFlexibleType(type)
    }
    override fun toTypeCheckerKey(type: CapturedTypeMarker): TypeCheckerKey {
        return TypeSystemUtils.toTypeCheckerKey(type)
    }
    // Constructors also count as equal through the equality axioms or the substitution map, in either direction.
    override fun areEqualKeys(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
        // Both arguments must be TypeConstructor instances, otherwise require throws
        // IllegalArgumentException before any comparison.
        require(c1 is TypeConstructor)
        require(c2 is TypeConstructor)
        if (!TypeSystemUtils.areEqualTypeConstructors(c1, c2)) {
            val first = c1 as TypeConstructor
            val second = c2 as TypeConstructor
            val map = primary as Map<*, *>?
            if (!(secondary as EqualityAxioms).areEqual(first, second)) {
                if (map != null) {
                    val firstMapped = map.get(first) as TypeConstructor?
                    val secondMapped = map.get(second) as TypeConstructor?
                    if (firstMapped != null && firstMapped == second || secondMapped != null && secondMapped == first) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }
    override fun getTypeParameterBound(type: SimpleTypeMarker): TypeArgumentListMarker {
        return TypeSystemUtils.getTypeParameterBound(type)
    }
    /**
     * An empty list throws and a one-element list returns that element unchanged; larger lists are
     * intersected from their simple types or lower bounds, with flexibility restored afterwards if
     * any element was flexible.
     */
    override fun intersectTypes(list: ArrayList<*>): UnwrappedType {
        val size = list.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        } else if (size != 1) {
            val arrayList = ArrayList<Any?>(list.size)
            val iterator = list.iterator()
            var posX = false
            var i = false
            while (iterator.hasNext()) {
                val type = iterator.next() as UnwrappedType
                // Once set, the error flag stays set, but the loop still runs to the end, so a
                // later element that is neither simple nor flexible throws even when an error type
                // was already seen.
                if (posX || KotlinTypes.isError(type)) {
                    posX = true
                }

                val simpleType: SimpleType
                if (type is SimpleType) {
                    simpleType = type
                } else {
                    if (type !is FlexibleType) {
                        throw UnmatchedBranchException(0)
                    }
                    simpleType = type.lowerBound
                    i = true
                }
                arrayList.add(simpleType)
            }
            if (posX) {
                return ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, list.toString())
            }
            val builder = IntersectionTypeBuilder.INSTANCE
            // With no flexible element, e.g. [String, Int], a single intersection of the collected
            // simple types is the result.
            if (!i) {
                return builder.intersect(arrayList)
            }
            // Second pass over the original list, so for [String, Int!] the lower bound is the
            // intersection of [String, Int] and the upper bound the intersection of each element
            // passed through upperIfFlexible.
            val arrayList2 = ArrayList<Any?>(list.size)
            val iterator2 = list.iterator()
            while (iterator2.hasNext()) {
                arrayList2.add(KotlinTypes.upperIfFlexible(iterator2.next() as UnwrappedType))
            }
            return KotlinTypes.flexibleType(builder.intersect(arrayList), builder.intersect(arrayList2))
        } else {
            return list.single() as UnwrappedType
        }
    }
    override fun getTypeParameterOf(constructor: TypeConstructorMarker, i: Int): TypeParameterDescriptor {
        return TypeSystemUtils.getTypeParameterOf(constructor, i)
    }

    override fun getSubtypeType(type: SimpleTypeMarker): SimpleType {
        val status = CaptureStatus.FOR_SUBTYPING
        return TypeSystemUtils.captureType(type)
    }

    override fun getUpperBound(flexibleType: FlexibleType): SimpleType? {
        return TypeSystemUtils.upperBoundOf(flexibleType)
    }

    override fun getSimpleLowerBound(flexibleType: FlexibleType): SimpleType? {
        return TypeSystemUtils.lowerBoundOf(flexibleType)
    }

    override fun getCountOfArguments(constructor: TypeConstructorMarker): Int {
        return TypeSystemUtils.getCountOfArguments(constructor)
    }
    override fun isPrimitive(type: KotlinTypeMarker): Boolean {
        return TypeSystemUtils.isPrimitive(type)
    }
    override fun isKotlinLikeType(type: CapturedTypeMarker): Boolean {
        return type is CapturedType
    }
    override fun getTypeDescriptor(type: KotlinTypeMarker): TypeAttributes {
        return TypeSystemUtils.getTypeAttributes(type)
    }
    /**
     * Guards the index against the argument count: for a type with 2 arguments, index 1 returns
     * the argument while 2 or -1 return null instead of failing.
     */
    override fun getArgumentOrNull(type: SimpleTypeMarker, i: Int): TypeProjection? {
        return if (i >= 0 && i < TypeSystemUtils.argumentCount(type)) {
            TypeSystemUtils.getArgument(type, i)
        } else {
            null
        }
    }
    override fun createTypeEnhancement(type: SimpleTypeMarker): TypeEnhancement {
        return TypeSystemUtils.createTypeEnhancement(
            this, type
        )
    }

    override fun makeNullableAsSpecified(type: KotlinTypeMarker): KotlinTypeMarker {
        return TypeSystemUtils.makeNullableAsSpecified(this, type)
    }

    override fun isSingleClass(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isSingleClass(constructor)
    }

    /**
     * True only when the erased constructor is an integer-literal type and the type is not marked
     * nullable.
     */
    override fun isClassType(type: SimpleTypeMarker): Boolean {
        return TypeSystemUtils.isIntegerLiteralType(getErasedKey(type)) && !TypeSystemUtils.isMarkedNullable(type)
    }

    /**
     * Counterpart of getTypeArgument, but this one tests SimpleTypeMarker rather than
     * RigidTypeMarker before reading from the type.
     */
    override fun getArgumentCount(list: TypeArgumentListMarker): Int {
        if (list is SimpleTypeMarker) {
            return TypeSystemUtils.argumentCount(list as KotlinTypeMarker)
        } else if (list !is ArgumentList) {
            throw IllegalStateException(("unknown type argument list type: " + list + ", " + list::class).toString())
        } else {
            return list.size
        }
    }

    /**
     * A flexible type yields its upper bound; if it has none, or the type is not flexible, the
     * type must convert to a simple type, otherwise !! throws NullPointerException.
     */
    override fun getUpperBoundType(type: KotlinTypeMarker): SimpleType {
        val flexibleType = TypeSystemUtils.asFlexibleType(type)
        if (flexibleType != null) {
            val bound = TypeSystemUtils.upperBoundOf(flexibleType)
            if (bound != null) {
                return bound
            }
        }
        return TypeSystemUtils.asSimpleType(type)!!
    }
    /**
     * Kind 9 only removes the completed future from the encoder's pending set; all other kinds
     * treat the result as the outcome of a surface request and release the texture in primary.
     */
    override fun onSurfaceResult(result: Any?) {
        when (kind) {
            9 -> {
                (secondary as EncoderCallbackHolder).encoder.pendingFutures.remove(primary as EncoderFuture)
            }
            else -> {
                // The result code is compared with 3 and passed together with the message before
                // the texture is released.
                android.support.v4.media.session.b_2.n(
                    "Unexpected result from SurfaceRequest. Surface was provided twice.",
                    (result as SurfaceRequestResultImpl).resultCode != 3
                )
                Logger.d("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (primary as SurfaceTexture).release()
                // After release, the holder's reference to its detached texture is cleared.
                val implementation = (secondary as TextureViewHolder).implementation
                if (implementation.detachedTexture != null) {
                    implementation.detachedTexture = null
                }
            }
        }
    }
    override fun commonSupertype(first: RigidTypeMarker, second: RigidTypeMarker): UnwrappedType {
        return TypeSystemUtils.commonSupertype(this, first, second)
    }
    override fun isNothingType(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isNothingType(constructor)
    }
    override fun getVarianceOf(projection: TypeProjection): TypeVariance {
        return TypeSystemUtils.getVarianceOf(projection)
    }
    override fun isStubType(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isStubType(constructor)
    }
    override fun hasCapturedTypeInfo(type: SimpleTypeMarker): Boolean {
        return TypeSystemUtils.asWrappedSimpleType(type) != null
    }

    override fun getVarianceKind(parameter: TypeParameterDescriptor): TypeVariance {
        val variance: Variance = parameter.variance
        return z_2.d(variance)
    }
    override fun isDenotableType(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isDenotableType(constructor)
    }
    override fun getSimpleFlexibleBound(flexibleType: FlexibleType): SimpleType? {
        return TypeSystemUtils.upperBoundOf(flexibleType)
    }
    /**
     * Kind 9 removes the failed future and reports code 1 for MediaCodec.CodecException and 0 for
     * any other error, forwarding the message and the cause; every other kind rethrows wrapped in
     * IllegalStateException on the calling thread.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            9 -> {
                val encoder = (secondary as EncoderCallbackHolder).encoder
                encoder.pendingFutures.remove(primary as EncoderFuture)
                if (error is MediaCodec.CodecException) {
                    encoder.handleEncodeError(1, error.message, error)
                } else {
                    encoder.handleEncodeError(0, error.message, error)
                }
            }

            else -> {
                throw IllegalStateException(
                    "SurfaceReleaseFuture did not complete nicely.",
                    error
                )
            }
        }
    }
    override fun getLowerBound(flexibleType: FlexibleType): SimpleType? {
        return TypeSystemUtils.lowerBoundOf(flexibleType)
    }
    override fun isIntegerLiteralType(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isIntegerLiteralType(constructor)
    }
    override fun getSimpleType(type: KotlinType): SimpleType? {
        return TypeSystemUtils.asSimpleType(type)
    }

    override fun isCaptured(projection: TypeProjection): Boolean {
        return TypeSystemUtils.isCaptured(projection)
    }
    /**
     * Same helper as getUpperBoundIfFlexible, with false picking the lower bound.
     */
    override fun getLowerBoundIfFlexible(type: SimpleTypeMarker): SimpleType {
        return TypeSystemUtils.boundIfFlexible(type, false)
    }
    override fun isIntegerLiteral(type: KotlinTypeMarker): Boolean {
        return type is IntegerLiteralType
    }
    override fun getSupertypes(type: SimpleTypeMarker): Collection<*> {
        return TypeSystemUtils.getSupertypes(this, type)
    }
    override fun recordSpecial(type: SimpleTypeMarker) {
        TypeSystemUtils.recordSpecial(type)
    }
    override fun getUpperBoundIfFlexible(type: SimpleTypeMarker): SimpleType {
        return TypeSystemUtils.boundIfFlexible(type, true)
    }
    override fun recordCapturedSupertype(type: SimpleTypeMarker, constructor: TypeConstructorMarker) {
    }
    override fun getPossibleTypes(constructor: TypeConstructorMarker): Collection<*> {
        return TypeSystemUtils.getPossibleTypes(constructor)
    }
    /**
     * The inner provider is always asked with null, whatever position the caller passed.
     */
    override fun getPagedItems(position: Int?): List<*> {
        val items = (primary as ItemProvider).getPagedItems(null)
        val state = secondary as PageState
        val index = state.index
        // A negative index means there is no current item, so the inner list is returned as is;
        // otherwise a value built from the page state, the position, the index and the item at
        // that index is joined with the inner list, coming first.
        if (index < 0) {
            return items
        }
        return com.bumptech.glide.d_2.f(state, position, index, state.itemAt(state.items, index)) + items
    }
    override fun isInlineClass(type: SimpleTypeMarker): Boolean {
        return TypeSystemUtils.isInlineClass(type)
    }

    /**
     * A simple type erases to its own constructor; a flexible one such as String! erases to its
     * lower bound's constructor.
     */
    override fun getErasedKey(type: KotlinTypeMarker): TypeConstructor {
        val simpleType = TypeSystemUtils.asSimpleType(type)
        return TypeSystemUtils.getTypeKey(if (simpleType == null) getLowerBoundType(type) else simpleType)
    }
    /**
     * Mirror of getUpperBoundType: lower bound of a flexible type, else the type as a simple type,
     * else NullPointerException.
     */
    override fun getLowerBoundType(type: KotlinTypeMarker): SimpleType {
        val flexibleType = TypeSystemUtils.asFlexibleType(type)
        if (flexibleType != null) {
            val bound = TypeSystemUtils.lowerBoundOf(flexibleType)
            if (bound != null) {
                return bound
            }
        }
        return TypeSystemUtils.asSimpleType(type)!!
    }

    // The gradient line runs through the centre; its ends lie on the perpendiculars through the corners.
    override fun createSweepGradient(centerX: Float, centerY: Float): Shader {
        // centerX and centerY act as the box's width and height; halves of them are used for the
        // centre. An AngleDirection gives the angle directly, and a SideDirection derives it from
        // the box shape.
        val direction = primary as Direction
        val angle: Double
        if (direction is AngleDirection) {
            angle = direction.angle
        } else {
            if (direction !is SideDirection) {
                throw UnmatchedBranchException(0)
            }
            val side = direction.side
            val width = centerX.toDouble()
            val height = centerY.toDouble()
            val ordinal = side.ordinal
            // For a 100 by 100 box, side ordinal 0 gives 90 - 45 = 45, ordinal 1 gives 45 + 90 =
            // 135, ordinal 2 gives 45 + 270 = 315 and ordinal 3 gives 45 + 180 = 225; any other
            // ordinal throws.
            if (ordinal != 0) {
                val degrees: Double
                val offset: Double
                if (ordinal != 1) {
                    val base: Int
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw UnmatchedBranchException(0)
                        }
                        degrees = Math.toDegrees(Math.atan(height / width))
                        base = 180
                    } else {
                        degrees = Math.toDegrees(Math.atan(width / height))
                        base = 270
                    }
                    offset = base.toDouble()
                } else {
                    degrees = Math.toDegrees(Math.atan(width / height))
                    offset = 90.0
                }
                angle = degrees + offset
            } else {
                angle = 90 - Math.toDegrees(Math.atan(width / height))
            }
        }

        // Kotlin's % keeps the sign of the dividend, so -90 first gives -90 and is shifted to 270,
        // while 450 gives 90.
        val num = 360.0
        var value4: Double = angle % num
        if (value4 < 0.0) {
            value4 += num
        }

        val pair: Pair<FloatArray, FloatArray>

        // Exact multiples of 90 get fixed endpoints because the general formula breaks there: at
        // 90 the slope tan(0) is 0 and -1/slope is infinite, and at 0 tan(90°) is enormous.
        if (value4 == 0.0) {
            pair = Pair(floatArrayOf(0.0f, centerY), floatArrayOf(0.0f, 0.0f))
        } else if (value4 == 90.0) {
            pair = Pair(floatArrayOf(0.0f, 0.0f), floatArrayOf(centerX, 0.0f))
        } else if (value4 == 180.0) {
            pair = Pair(floatArrayOf(0.0f, 0.0f), floatArrayOf(0.0f, centerY))
        } else if (value4 == 270.0) {
            pair = Pair(floatArrayOf(centerX, 0.0f), floatArrayOf(0.0f, 0.0f))
        } else {
            // Works in centre-based coordinates with y pointing up: the gradient line through the
            // centre has slope tan(90 - angle) and the perpendicular through the chosen corner has
            // slope -1/slope.
            val slope = Math.tan(Math.toRadians(90 - value4)).toFloat()
            val perpendicular = -1 / slope
            val halfHeight = centerY / 2f
            val halfWidth = centerX / 2f
            val corner: FloatArray
            // The corner is the one the angle points into, e.g. (halfWidth, halfHeight) for angles
            // between 0 and 90, the top-right corner in y-up terms.
            if (value4 < 90.0) {
                corner = floatArrayOf(halfWidth, halfHeight)
            } else if (value4 < 180.0) {
                corner = floatArrayOf(halfWidth, -halfHeight)
            } else if (value4 < 270.0) {
                corner = floatArrayOf(-halfWidth, -halfHeight)
            } else {
                corner = floatArrayOf(-halfWidth, halfHeight)
            }
            // Intersects y = slope·x with the perpendicular through the corner. For 100 by 100 at
            // 45 degrees: slope 1, perpendicular -1, corner (50, 50), intercept 100, offsetX = 100
            // / 2 = 50 and offsetY = 50.
            val intercept = corner[1] - corner[0] * perpendicular
            val offsetX = intercept / (slope - perpendicular)
            val offsetY = perpendicular * offsetX + intercept
            // Converts back to view coordinates by flipping y around the centre; the 45 degree
            // example runs from (0, 100) to (100, 0), bottom-left to top-right, and the start
            // point mirrors the end.
            val endPoint = floatArrayOf(halfWidth + offsetX, halfHeight - offsetY)
            val startPoint = floatArrayOf(halfWidth - offsetX, halfHeight + offsetY)
            pair = Pair(startPoint, endPoint)
        }
        val start = pair.first
        val end = pair.second
        val deltaX = end[0] - start[0]
        val deltaY = end[1] - start[1]
        // The line length in pixels lets the resolver turn stops into positions; in the 45 degree
        // example it is about 141.4.
        val length = Math.sqrt((deltaY * deltaY + deltaX * deltaX).toDouble()).toFloat()
        val stops = ColorStopResolver.resolve(secondary as ArrayList<*>, length)
        val colors = IntArray(stops.size)
        val positions = FloatArray(stops.size)
        // A stop whose colour or position is still null leaves 0 in both arrays at its index.
        stops.forEachIndexed { index, item ->
            val stop = item as ColorStop
            val color = stop.color
            val position = stop.position
            if (color != null && position != null) {
                colors[index] = color
                positions[index] = position
            }
        }
        // CLAMP repeats the end colours beyond the two endpoints.
        return LinearGradient(start[0], start[1], end[0], end[1], colors, positions, Shader.TileMode.CLAMP)
    }


    /**
     * Pool layout only: takes the first bitmap from the bucket keyed i and moves that bucket to
     * the head of the recency list, so the tail read by acquireLastBitmap is the bucket touched
     * least recently.
     */
    fun acquireBitmap(i: Int): Bitmap? {
        val bucketMap = secondary as BucketMap
        var value: Any? = null
        synchronized(bucketMap) {
            val entry = (bucketMap.buckets as SparseArray<*>).get(i) as BucketEntry?
            if (entry == null) {
                value = null
            } else {
                value = entry.values.pollFirst()
                // A bucket already at the head is left in place; if the head is null after
                // unlinking, this entry was the only one and becomes both head and tail.
                if (bucketMap.head as BucketEntry? !== entry) {
                    bucketMap.unlink(entry)
                    val head = bucketMap.head as BucketEntry?
                    if (head == null) {
                        bucketMap.head = entry
                        bucketMap.tail = entry
                    } else {
                        entry.next = head
                        head.prev = entry
                        bucketMap.head = entry
                    }
                }
            }
        }

        // The bucket lock is released before this instance is locked, so the two locks are taken
        // one after the other, never nested.
        if (value != null) {
            synchronized(this) {
                (primary as MutableSet<Any?>).remove(value)
            }
        }

        // A bitmap that fails isReusableBitmap has already left both the bucket and the set, so it
        // is dropped and null is returned; a reusable one is filled with 0 so the caller starts
        // from transparent pixels. A bucket emptied here stays in the map.
        val bitmap: Bitmap? = value as Bitmap?
        if (bitmap != null && isReusableBitmap(bitmap)) {
            bitmap.eraseColor(0)
            return bitmap
        } else {
            return null
        }
    }

    /**
     * Pops the last bitmap of the tail bucket; unlike acquireBitmap, it removes a bucket that
     * becomes empty from both the list and the sparse array, and it returns the value without a
     * reusability check or erase. An empty pool gives null.
     */
    fun acquireLastBitmap(): Any? {
        val bucketMap = secondary as BucketMap
        var value: Any? = null
        synchronized(bucketMap) {
            val tail = bucketMap.tail as BucketEntry?
            if (tail == null) {
                value = null
            } else {
                value = tail.values.pollLast()
                if (tail.values.isEmpty()) {
                    bucketMap.unlink(tail)
                    (bucketMap.buckets as SparseArray<*>).remove(tail.key)
                }
            }
        }
        if (value != null) {
            synchronized(this) { (primary as MutableSet<Any?>).remove(value) }
            return value
        }
        return value
    }
    /**
     * primary holds track types and secondary the sample queues at the same indexes, so the two
     * arrays must stay parallel; with duplicate types the first match wins.
     */
    fun getTrackOutput(type: Int): TrackOutput {
        var index = 0
        while (true) {
            val types = primary as IntArray
            if (index >= types.size) {
                break
            }
            if (type == types[index]) {
                return (secondary as Array<SampleQueue>)[index]
            }
            index++
        }
        // An unknown type is logged and gets a fresh discarding output, so its samples are
        // accepted and dropped instead of failing.
        MediaLog.w("BaseMediaChunkOutput", "Unmatched track of type: " + type)
        return DiscardingTrackOutput()
    }
    /**
     * Clears the weak reference in primary only when it points at this very container, so an older
     * registration cannot wipe out a newer one.
     */
    fun clearIfReferring(container: ScrollContainer?) {
        val reference = primary as WeakReference<Any?>
        // From API 33 refersTo compares without taking a strong reference; there the container
        // must be a FrameLayout or null for the cast. A null container matches only a reference
        // that is already cleared, while the older path never matches null.
        val isRefering = if (Build.VERSION.SDK_INT >= 33) {
            reference.refersTo(container as FrameLayout?)
        } else {
            val obj = reference.get()
            obj != null && obj === container
        }
        if (isRefering) (primary as WeakReference<*>).clear()
    }
    /**
     * Results are cached per full source string, so each URI is parsed at most once on success;
     * failures are not cached and throw again on every call.
     */
    fun getResourceId(source: String): Int {
        val cache = secondary as ConcurrentHashMap<String, Any>
        var resourceId: Any? = cache.get(source)
        if (resourceId == null) {
            val uri: Uri = Uri.parse(source)
            if ("res" != UriUtil.getScheme(uri) && "android.resource" != UriUtil.getScheme(uri)) {
                throw IllegalStateException(("Unsupported uri " + uri).toString())
            }
            val pathSegments: List<String> = uri.getPathSegments()
            val lastSegment = pathSegments.lastOrNull()
            val parsed: Int? = lastSegment?.toIntOrNull()
            if (parsed == null) {
                throw IllegalStateException(("Unable to read resource ID from " + uri.getPath()).toString())
            }
            // Two threads missing the cache together both parse the URI and store the same value.
            cache.put(source, parsed)
            resourceId = parsed
        }
        return (resourceId as Number).toInt()
    }
    /**
     * Returns null below API 29; from 29 the value derived from the view in secondary must be
     * non-null or Objects.requireNonNull throws, and l1 is passed with the session and that
     * autofill id to build the new id.
     */
    fun createAutofillId(l1: Long): AutofillId? {
        return if (Build.VERSION.SDK_INT >= 29) {
            val session = primary as ContentCaptureSession?
            val holder = Objects.requireNonNull(z_2.i(secondary as View?))
            AutofillApi.newAutofillId(session, holder.autofillId as AutofillId?, l1)
        } else null
    }
    /**
     * The suffix is appended directly with no separator: a name foo with suffix Impl becomes
     * fooImpl, wrapped together with this instance.
     */
    fun createNameHolder(name: Name, suffix: String): CallbackWrapper {
        val asString: String = name.asString()
        val joined = asString + suffix
        val qualifiedName = QualifiedName(joined)
        return CallbackWrapper(this, qualifiedName)
    }
    /**
     * Returns normally only when the key is absent or maps to an empty ValueList.
     */
    fun removeEntry(key: ScopeKey?) {
        val removed = (secondary as ScopeMap).remove(key)
        if (removed != null) {
            // A value of any other type, or a non-empty list, throws; the exception type shows
            // whether the first element was null (NullPointerException) or present
            // (ClassCastException).
            if (removed !is ValueList) {
                throw ClassCastException()
            }
            val content = removed.content
            // Only an empty value list is accepted here.
            if (removed.size > 0) {
                if (content[0] == null) {
                    throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                throw ClassCastException()
            }
        }
    }

    override fun hasCapturedSuper(type: SimpleTypeMarker): Boolean {
        val simpleType = TypeSystemUtils.asSimpleType(type)
        return (if (simpleType != null) captureFromArguments(simpleType) else null) != null
    }
    override fun asCapturedType(type: SimpleType): CapturedTypeMarker {
        return TypeSystemUtils.asCapturedType(this, type)
    }
    override fun isCapturedFromRecord(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isCapturedFromRecord(constructor)
    }

    override fun computeBound(type: KotlinTypeMarker) {
        TypeSystemUtils.asFlexibleType(type)
    }

    override fun getTypeKey(type: SimpleTypeMarker): TypeConstructor {
        return TypeSystemUtils.getTypeKey(type)
    }
    override fun isCapturedFromSuper(type: SimpleTypeMarker): Boolean {
        return TypeSystemUtils.isSingleClass(TypeSystemUtils.getTypeKey(type))
    }
    override fun isStarProjection(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isStarProjection(constructor)
    }
    override fun hasSettings(): Boolean {
        return (primary as ItemProvider).hasSettings()
    }
    override fun get(): Any {
        // Only checks that primary is an AudioSpec; the spec's contents do not affect the result.
        primary as AudioSpec
        Logger.d("AudioConfigUtil", "Using default AUDIO source: 5")
        Logger.d("AudioConfigUtil", "Using default AUDIO source format: 2")
        Logger.d("DefAudioResolver", "Using fallback AUDIO channel count: 1")
        // Sample rates are resolved from 44100 and one channel together with the optional rational
        // in secondary; the chosen capture and encode rates are logged before use.
        val rates = AudioConfigUtil.resolveSampleRates(44100, 1, secondary as Rational?)
        val captureRate = rates.captureRate
        val encodeRate = rates.encodeRate
        Logger.d(
            "DefAudioResolver",
            "Using AUDIO sample rate resolved from AudioSpec: Capture sample rate: " + captureRate + "Hz. Encode sample rate: " + encodeRate + "Hz."
        )
        val builder = AudioSettingsBuilder()
        // Every field is first reset to -1 and then overwritten, so the built settings use source
        // 5, format 2, one channel and the two resolved rates.
        builder.audioSource = -1
        builder.captureSampleRate = -1
        builder.encodeSampleRate = -1
        builder.channelCount = -1
        builder.audioFormat = -1
        builder.audioSource = 5
        builder.audioFormat = 2
        builder.channelCount = 1
        builder.captureSampleRate = captureRate
        builder.encodeSampleRate = encodeRate
        return builder.build()
    }
    /**
     * Only the encoded image's source is read; any failure, whether a missing source, an
     * unsupported or unparsable URI or an unknown resource id, is logged and returns null.
     */
    override fun decode(encodedImage: EncodedData, length: Int, qualityDetails: QualityDetails?, options: DecodeOptions): DecodedImage? {
        try {
            val source = encodedImage.source
            if (source == null) {
                throw IllegalStateException("No source in encoded image")
            }
            val resourceId = getResourceId(source)
            val resources = primary as Resources
            val drawable = resources.getDrawable(resourceId, null)
            if (drawable != null) {
                val image = DrawableResult()
                image.drawable = drawable
                return image
            }
            return null
        } catch (e: Throwable) {
            FormatLog.e("XmlFormatDecoder", "Cannot decode xml", e)
            return null
        }
    }
    /**
     * The ratio must lie inside the zoom range in secondary, both ends included; with a range of 1
     * to 10 a ratio of 0.5 throws, and so does NaN, since it fails both comparisons.
     */
    override fun setZoomRatio(zoomRatio: Float, requestControl: RequestControl): PendingResult {
        val lowerZoom = getLowerZoom()
        if (!(zoomRatio <= getUpperZoom()) || !(lowerZoom <= zoomRatio)) {
            throw IllegalArgumentException("Failed requirement.")
        }
        val parameters = mutableMapOf<CaptureRequest.Key<*>, Any>(CaptureRequest.CONTROL_ZOOM_RATIO to zoomRatio)
        // Zoom is also applied as a settings override where the camera offers that override.
        if (Build.VERSION.SDK_INT >= 34) {
            // The override value 1 is added only when the camera's available-overrides array
            // contains 1; on older API levels only the zoom ratio is sent.
            val metadata = (primary as CameraMetadataHolder).metadata
            val overridesKey: CameraCharacteristics.Key<IntArray> = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES
            val overrides = (metadata as CameraMetadataImpl).get(overridesKey) as IntArray?
            if (overrides != null && overrides.contains(1)) {
                parameters[CaptureRequest.CONTROL_SETTINGS_OVERRIDE] = 1
            }
        }
        return RequestControl.setParameters(requestControl, parameters)
    }
    /**
     * The bound comes out of secondary's Range as a Number, e.g. a Range from 1.0 to 8.0 gives 8.0
     * here and 1.0 from getLowerZoom.
     */
    override fun getUpperZoom(): Float {
        val upper: Comparable<*> = (secondary as Range<*>).getUpper()
        return (upper as Number).toFloat()
    }
    override fun getLowerZoom(): Float {
        val lower: Comparable<*> = (secondary as Range<*>).getLower()
        return (lower as Number).toFloat()
    }
    /**
     * Removes what setZoomRatio may have set: the zoom ratio always, and the settings override key
     * from API 34 whether or not it was ever added.
     */
    override fun requestZoomControl(requestControl: RequestControl): PendingResult {
        val keys = arrayListOf<CaptureRequest.Key<*>>(CaptureRequest.CONTROL_ZOOM_RATIO)
        if (Build.VERSION.SDK_INT >= 34) {
            val overrideKey: CaptureRequest.Key<Int> = CaptureRequest.CONTROL_SETTINGS_OVERRIDE
            keys.add(overrideKey)
        }
        return requestControl.removeParameters(keys)
    }

    /**
     * Throws NullPointerException through !! if the camera metadata lacks the active array size.
     */
    override fun getActiveArraySize(): Rect {
        val metadata = (primary as CameraMetadataHolder).metadata
        val key: CameraCharacteristics.Key<Rect> = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE
        val value = (metadata as CameraMetadataImpl).get(key)
        return value!! as Rect
    }
}
