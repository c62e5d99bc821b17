/*
 * Bundles many unrelated roles behind one class: an integer kind, fixed by the constructor that
 * ran, decides which role applies, and three untyped slots hold that role's state. Each
 * constructor fills the slots in its own layout, and the methods cast the slots back to the types
 * their role expects, so calling a method on a holder built for another role fails with a
 * ClassCastException or reads the wrong data. Some methods, such as the decoding, header parsing
 * and snapping ones, also branch on kind because several roles share them with different slot
 * layouts. Roles include bottom tab bar styling, weak tracking of engine resources, image header
 * parsing and bitmap decoding, pager and anchored-drag snapping, per-thread values, locale
 * caching, filtered key iteration, layout measuring, upload callbacks and image loading.
 */
package app.net

import app.adapters.SchemaAdapter
import app.async.ListenableFuture
import app.badge.BadgeDrawable
import app.bridge.EvaluationOptions
import app.bridge.EvaluationState
import app.bridge.Evaluator
import app.bridge.ResumableTask
import app.check.ConfigChecker
import app.coded.CodedException
import app.collection.MutableScatterMap
import app.collection.ScatterMapDefaults
import app.common.CommonFunctions
import app.compose.text.InputCallbacks
import app.compose.text.TextInputSession
import app.concurrent.Completer
import app.config.defaults.HostView
import app.content.ContentHandle
import app.content.ContentStatus
import app.contracts.Component
import app.decode.BitmapDecoding
import app.decode.BufferedStream
import app.drawee.OrientedDrawable
import app.engine.EngineJob
import app.engine.EngineResource
import app.engine.EngineThreadFactory
import app.engine.Resource
import app.engine.ResourceListener
import app.engine.ResourceWeakReference
import app.errors.Preconditions
import app.exceptions.ModuleException
import app.font.FontManager
import app.font.FontStyle
import app.futures.FutureCallback
import app.futures.Futures
import app.glideutil.ArgumentChecks
import app.glideutil.ByteBufferStream
import app.glideutil.ByteBufferUtil
import app.glideutil.SourceInputStream
import app.headers.HeaderParserUtils
import app.http.HttpClientListener
import app.http.Response
import app.http.call.RealCall
import app.ids.TargetKey
import app.image.CloseableImage
import app.image.CloseableStaticBitmap
import app.image.StaticBitmapImage
import app.imageload.ImageLoadTask
import app.imagepipeline.DrawableFactory
import app.input.InputLambdas
import app.input.InputRequest
import app.intl.TextLocale
import app.intl.TextLocaleList
import app.keyboard.SoftwareKeyboardControllerCompat
import app.layoutinfo.LayoutInfoUtils
import app.load.HeaderParser
import app.load.Key
import app.modules.ImageModuleContext
import app.motion.Api33BackCallbackDelegate
import app.motion.Api34BackCallbackDelegate
import app.motion.BackHandler
import app.navigation.BottomNavView
import app.navigation.TabView
import app.navitem.NavigationBarItemView
import app.ops.OperationCancelledException
import app.pager.PageInfo
import app.pager.PagerMeasureResult
import app.pager.PagerSnapDistance
import app.pager.PagerState
import app.pagerutil.ScrollDirection
import app.pool.ArrayPool
import app.ranges.IndexRange
import app.regex.Config
import app.request.ResourceCallback
import app.route.TabBarAppearance
import app.schema.SchemaProvider
import app.shared.ThresholdProvider
import app.shared.UploadError
import app.snap.SnapLayoutInfoProvider
import app.snapping.SnappingBoundCalculator
import app.state.TrackedState
import app.style.ThemeColors
import app.sync.SyncLock
import app.tabs.TabScreen
import app.tabs.TabScreenFragment
import app.tabs.styling.TabBarAppearanceApplier
import app.target.Target
import app.target.impl.TargetImpl
import app.tasks.TaskRunnable
import app.tasks.UnexpectedStateException
import app.text.input.MutableState
import app.text.input.State
import app.threads.MainThread
import app.threads.ThreadMap
import app.threads.ThreadMaps
import app.tracking.Tracker
import app.ui.compose.MutatePriority
import app.ui.compose.MutatorMutex
import app.util.SharedUtils
import app.view.attach.Widget
import app.view.attach.WidgetContainer
import app.view.measure.Measure
import app.view.measurer.Measurer
import app.widgets.AnchoredDraggableState
import app.widgets.KeyFilter

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.LocaleList
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.facebook.react.bridge.ReadableMapKeySetIterator

import expo.modules.filesystem.FileSystemUploadTask
import expo.modules.filesystem.UploadTaskResult
import expo.modules.image.Image
import expo.modules.image.records.ImageLoadOptions
import expo.modules.image.records.SourceMap

import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Multi-purpose holder: [kind] selects the role, and the three slots hold that role's state.
 */
class TypedHolder :
    DrawableFactory,
    HttpClientListener,
    ConfigChecker,
    ReadableMapKeySetIterator,
    Component,
    SnapLayoutInfoProvider,
    TextInputSession,
    FutureCallback {
    /**
     * Role selector set once by a constructor; the decoding and header methods treat 23 as the
     * ByteBuffer path, 24 as the buffered-stream path and send every other value to the
     * file-descriptor path.
     */
    @JvmField
    val kind: Int

    /**
     * First slot, whose type depends on kind: for example the weak-reference HashMap for kind 8,
     * the AtomicReference to a ThreadMap for kind 5, the ByteBuffer for kind 23 or the pager or
     * drag state for snapping.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot: for example the ReferenceQueue for kind 8, the lock object taken by set for
     * kind 5, or the single Measure reused by every measure call for kind 29.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot: for kind 5 it holds the main thread's value directly, for kind 12 the current
     * accepted key (null once none is left), for kind 14 the appearance applier, and for the
     * default roles a SyncLock.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Leaves all three slots null, so a caller must fill them before using any method that casts
     * them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    private fun clearLegacyState() {
    }

    private fun clearPendingState() {
    }

    /**
     * Refills the list in primary with each child widget whose horizontal or vertical dimension
     * behavior equals 3, then flags the container's dependency graph for rebuild so the next solve
     * sees the current set.
     */
    fun collectMatchParentChildren(container: WidgetContainer) {
        val list = primary as ArrayList<Any?>
        // Cleared first so widgets gathered by an earlier call do not stay in the list.
        list.clear()

        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children[i] as Widget
            val behaviors = widget.dimensionBehaviors
            // A widget is added once even when both axes match, because the or-test stops at the
            // first hit.
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                list.add(widget)
            }
        }

        // The flag is set even when no child matched, so a layout that no longer has such children
        // is rebuilt too.
        container.dependencyGraph.needsRebuild = true
    }

    /**
     * Brings one MenuItem in line with a TabScreen: the title, the icon (a checked or unchecked
     * state list when both icons exist) and the badge, whose colors come from the route appearance
     * or from theme attributes.
     */
    fun applyTabToMenuItem(
        context: Context,
        item: MenuItem,
        tabsScreen: TabScreen,
        route: TabBarAppearance?,
    ) {
        val applier = extra as TabBarAppearanceApplier
        // Assigned only when it differs, so repeated calls with the same screen leave the title
        // untouched.
        if (item.title != tabsScreen.tabTitle) {
            item.title = tabsScreen.tabTitle
        }

        // StateListDrawable uses the first entry that matches, so the checked entry must come
        // before the empty state set, which matches any state; mutate() keeps a tint applied to
        // this copy from reaching other users of the same icon.
        val drawable = if (tabsScreen.selectedIcon != null && tabsScreen.icon != null) {
            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_checked), tabsScreen.selectedIcon?.mutate())
                addState(IntArray(0), tabsScreen.icon?.mutate())
            }
        } else {
            tabsScreen.icon
        }

        // Without both icons this is the screen's plain icon, which may be null and then clears
        // the item's icon.
        if (item.icon != drawable) {
            item.icon = drawable
        }

        // Badges live in the menu view's badgeDrawables, keyed by item id, and the same map is
        // read again on every later call.
        val menuView = (applier.bottomNavView as BottomNavView).menuView
        val itemId = item.itemId
        val badgeValue = tabsScreen.badgeValue

        // A null badge value only hides a badge that already exists, clearing visibility in the
        // overriding state, the current state and on the drawable; no badge is created just to be
        // hidden.
        if (badgeValue == null) {
            val badge = menuView.badgeDrawables.get(itemId) as BadgeDrawable?
            if (badge == null) return
            val badgeState = badge.badgeState

            badgeState.overridingState.isVisible = false
            badgeState.currentState.isVisible = false
            badge.setVisible(false, false)
            return
        }

        // Chooses between a number badge and a text badge: "5" gives 5, "-3" gives -3 (clamped to
        // 0 below), and "new" gives null, which takes the text path.
        val badgeNumber = badgeValue.toIntOrNull()

        // The id is the key into badgeDrawables, so -1 is rejected before any badge is looked up
        // or created.
        if (itemId == -1) {
            throw IllegalArgumentException("$itemId is not a valid view id")
        }

        val badges = menuView.badgeDrawables
        // Reuses the badge stored for this id, or creates and registers one, so later calls update
        // the same drawable.
        var badge = badges.get(itemId) as BadgeDrawable?
        if (badge == null) {
            badge = BadgeDrawable(menuView.context, null)
            badges.put(itemId, badge)
        }
        val badgeState = badge.badgeState

        if (itemId == -1) {
            throw IllegalArgumentException("$itemId is not a valid view id")
        }

        // Looks for the item view with the same id to attach the badge; when no such view is found
        // the badge state is still updated, just not attached.
        val buttons = menuView.buttons
        var itemView: NavigationBarItemView? = null
        if (buttons != null) {
            for (button in buttons) {
                if (button is NavigationBarItemView && button.id == itemId) {
                    itemView = button
                    break
                }
            }
        }

        itemView?.setBadge(badge)

        // The badge is made visible in both state copies and on the drawable before its content is
        // set.
        badgeState.overridingState.isVisible = true
        badgeState.currentState.isVisible = true
        badge.setVisible(true, false)

        val hasText = badgeState.hasText()
        val current = badgeState.currentState
        val overriding = badgeState.overridingState
        // Any earlier text is cleared so that a number can show; a content update is signalled
        // only when text was actually present.
        if (hasText) {
            overriding.text = null
            current.text = null
            badge.onBadgeContentUpdated()
        }

        // Any earlier number is reset to -1 before the new value is applied, and the update is
        // signalled only when no text remains.
        if (current.number != -1) {
            overriding.number = -1
            current.number = -1
            if (!badgeState.hasText()) {
                badge.onBadgeContentUpdated()
            }
        }

        // Numbers are clamped at zero, so "-3" shows 0 and "12" shows 12; a non-numeric value
        // becomes the badge text when it differs from the current text, and an empty value leaves
        // the badge with neither a number nor text.
        if (badgeNumber != null) {
            val max = Math.max(0, badgeNumber)
            if (current.number != max) {
                overriding.number = max
                current.number = max
                if (!badgeState.hasText()) {
                    badge.onBadgeContentUpdated()
                }
            }
        } else if (badgeValue != "" && !TextUtils.equals(current.text, badgeValue)) {
            overriding.text = badgeValue
            current.text = badgeValue
            badge.onBadgeContentUpdated()
        }

        // The route color wins and the theme attribute is the fallback; the color is written only
        // when it differs from the text paint's current color, which avoids a needless redraw.
        val textColor = route?.badgeTextColor ?: ThemeColors.resolve(context, 2130968866)

        if (badge.textDrawableHelper.textPaint.color != textColor) {
            overriding.badgeTextColor = textColor
            current.badgeTextColor = textColor
            badge.onBadgeTextColorUpdated()
        }

        // The background color is written into both states on every call, while the shape's fill
        // is swapped only when the stored ColorStateList is a different object, and invalidateSelf
        // then redraws the badge.
        val backgroundColor = route?.badgeBackgroundColor ?: ThemeColors.resolve(context, 2130968860)

        overriding.backgroundColor = backgroundColor
        current.backgroundColor = backgroundColor
        val list = ColorStateList.valueOf(badgeState.currentState.backgroundColor)
        val shapeDrawable = badge.shapeDrawable
        if (shapeDrawable.drawableState.fillColor !== list) {
            shapeDrawable.setFillColor(list)
            badge.invalidateSelf()
        }
    }

    /**
     * Styles the whole bottom navigation from the selected tab's appearance: visibility,
     * background, title and icon color lists, label mode, ripple and active indicator, then each
     * menu item through applyTabToMenuItem, then the fonts of each item's two label views. Each
     * value falls back to a theme attribute when the appearance or the field is null.
     */
    fun applyTabBarStyle(
        context: Context,
        tabView: TabView,
    ) {
        val appearance = tabView.selectedTab.tabScreen.appearance
        val applier = extra as TabBarAppearanceApplier
        val tabBarHidden = tabView.tabBarHidden
        // The shared state array behind both color lists; the four colors passed below, in the
        // order normal, selected, focused, disabled, must line up with its entries.
        val states = applier.states as Array<IntArray>
        val bottomNav = applier.bottomNavView as BottomNavView

        // Gone rather than invisible when hidden, so the bar takes no layout space.
        bottomNav.visibility = if (!tabBarHidden) 0 else 8

        val backgroundColor = appearance?.tabBarBackgroundColor ?: ThemeColors.resolve(context, 2130968901)
        bottomNav.setBackgroundColor(backgroundColor)

        val normalTitleColor = appearance?.normalAppearance?.titleColor ?: ThemeColors.resolve(context, 2130968879)
        val focusedTitleColor = appearance?.focusedAppearance?.titleColor ?: ThemeColors.resolve(context, 2130968879)
        val selectedTitleColor = appearance?.selectedAppearance?.titleColor ?: ThemeColors.resolve(context, 2130968877)
        val disabledTitleColor = appearance?.disabledAppearance?.titleColor ?: ThemeColors.resolve(context, 2130968894)
        bottomNav.setItemTextColor(
            ColorStateList(states, intArrayOf(normalTitleColor, selectedTitleColor, focusedTitleColor, disabledTitleColor))
        )

        val normalIconColor = appearance?.normalAppearance?.iconColor ?: ThemeColors.resolve(context, 2130968879)
        val focusedIconColor = appearance?.focusedAppearance?.iconColor ?: ThemeColors.resolve(context, 2130968879)
        val selectedIconColor = appearance?.selectedAppearance?.iconColor ?: ThemeColors.resolve(context, 2130968874)
        val disabledIconColor = appearance?.disabledAppearance?.iconColor ?: ThemeColors.resolve(context, 2130968879)
        bottomNav.setItemIconTintList(
            ColorStateList(states, intArrayOf(normalIconColor, selectedIconColor, focusedIconColor, disabledIconColor))
        )

        // A missing or unknown mode maps to -1, which is passed on to the view unchanged.
        val labelVisibilityMode = when (appearance?.labelVisibilityMode) {
            "selected" -> 0
            "labeled" -> 1
            "unlabeled" -> 2
            else -> -1
        }
        bottomNav.setLabelVisibilityMode(labelVisibilityMode)

        val rippleColor = appearance?.rippleColor ?: ThemeColors.resolve(context, 2130969324)
        bottomNav.setItemRippleColor(ColorStateList.valueOf(rippleColor))

        val activeIndicatorColor = appearance?.activeIndicatorColor ?: ThemeColors.resolve(context, 2130968895)
        // The indicator stays enabled unless the appearance turns it off.
        val activeIndicatorEnabled = appearance?.activeIndicatorEnabled ?: true
        bottomNav.setItemActiveIndicatorEnabled(activeIndicatorEnabled)
        bottomNav.setItemActiveIndicatorColor(ColorStateList.valueOf(activeIndicatorColor))

        // secondary holds the tab fragments in menu order, and item ids are expected to be 1, 2, 3
        // and so on by position; for example the third fragment is styled through the item with id
        // 3.
        val list = secondary as ArrayList<*>
        var index = 0
        for (obj in list) {
            val itemId = index + 1

            val tab = obj as TabScreenFragment
            val item = (primary as BottomNavView).menu.findItem(itemId)
                ?: throw IllegalStateException(
                    "[RNScreens] Missing MenuItem for id: $itemId"
                )

            // A guard against styling the wrong tab when ids and list order disagree.
            if (item.itemId != itemId) {
                throw IllegalStateException(
                    "[RNScreens] Illegal state: menu items are shuffled"
                )
            }

            // The selected tab's appearance supplies the badge colors for every item, not each
            // tab's own appearance.
            applyTabToMenuItem(context, item, tab.tabScreen, appearance)
            // Moves index to the id just used, so it grows by one per fragment.
            index = itemId
        }

        // Takes the first child as the container with one view per menu item and styles the label
        // views of each.
        val menuContainer = bottomNav.getChildAt(0) as ViewGroup

        for (child in menuContainer.children) {
            // Both label views are required; the non-null assertion throws if an item lacks either
            // of them.
            val view = child.findViewById<TextView>(2131362232)!!
            val view2 = child.findViewById<TextView>(2131362233)!!

            val isItalic = appearance?.fontStyle == "italic"

            // "bold" gives 700, a numeric string such as "600" gives 600, any other string gives
            // 400, and a missing weight gives 400.
            val fontWeight = when {
                appearance?.fontWeight == "bold" -> 700
                appearance != null && appearance.fontWeight != null -> appearance.fontWeight!!.toIntOrNull() ?: 400
                else -> 400
            }

            val fontManager = FontManager.instance
            val fontFamily = appearance?.fontFamily ?: ""
            val assets = context.assets
            val typeface = fontManager.getTypeface(fontFamily, FontStyle(fontWeight, isItalic), assets)

            // A positive size is converted from sp to pixels, while a zero, negative or missing
            // size uses the dimension resource; the selected size below follows the same rule.
            val fontSize = if (appearance != null && appearance.fontSize != null && appearance.fontSize!!.toFloat() > 0.0f) {
                CommonFunctions.toPixelFromSp(appearance.fontSize!!.toFloat(), Float.NaN)
            } else {
                context.resources.getDimension(2131165295)
            }

            val selectedFontSize = if (appearance != null && appearance.selectedFontSize != null && appearance.selectedFontSize!!.toFloat() > 0.0f) {
                CommonFunctions.toPixelFromSp(appearance.selectedFontSize!!.toFloat(), Float.NaN)
            } else {
                context.resources.getDimension(2131165295)
            }

            // view2 gets the normal size and view gets the selected size, both in pixels (unit 0),
            // which matches the converted values.
            view2.setTextSize(0, fontSize)
            view2.typeface = typeface

            view.setTextSize(0, selectedFontSize)
            view.typeface = typeface
        }
    }

    /**
     * Runs a ResumableTask built from this holder and the request inside coroutineScope, so the
     * call suspends until that task and any children it starts have finished.
     */
    override suspend fun startInput(request: InputRequest) {
        val priority = MutatePriority.Default
        coroutineScope(ResumableTask(this, request, null))
    }

    /**
     * Stores the resource under its key as a weak reference registered with the queue in
     * secondary. Any reference already stored for that key has its resource dropped and is
     * cleared, so it no longer holds the old resource. The method is synchronized on this, like
     * the block in cleanupReference, so the two never change the map at the same time.
     */
    @Synchronized
    fun activate(key: Key, resource: EngineResource) {
        val reference = ResourceWeakReference(key, resource, secondary as ReferenceQueue<Any?>)
        val previous = (primary as HashMap<Any?, Any?>).put(key, reference) as ResourceWeakReference?
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * Forwards the success to Futures.propagate together with the future in primary and the
     * completer in secondary.
     */
    override fun onSuccess(result: Any?) {
        Futures.propagate(
            true,
            primary as ListenableFuture?,
            secondary as Completer?,
            com.bumptech.glide.e_2.o(),
        )
    }

    /**
     * Evaluates the config against the schema of the target in primary, keyed by the target's id
     * and 0, using fresh state, options and tracker on each call. The thread then blocks in
     * runBlocking until the resulting task produces a Boolean, so a call on the main thread stalls
     * it for the whole evaluation.
     */
    override fun isSupported(config: Config): Boolean {
        val state = EvaluationState()
        val options = EvaluationOptions()
        val target = primary as Target
        val id = (target as TargetImpl).id
        val key = TargetKey(id, 0)
        val schemaProvider = extra as SchemaProvider
        val tracker = Tracker()
        val schema = schemaProvider.schema()
        val adapter = SchemaAdapter(schema)
        val empty = emptyList<Any?>()
        val evaluation = Evaluator(state, options, key, schemaProvider, tracker, adapter, target, null, null)
            .evaluate(0, config, true, null, null, empty, empty)
        val task = ResumableTask(this, evaluation, null, 2)
        return runBlocking(EmptyCoroutineContext, task) as Boolean
    }

    /**
     * Static bitmaps become a BitmapDrawable built with the Resources in primary, wrapped in an
     * OrientedDrawable when a rotation or EXIF orientation must be applied: rotation 90 wraps,
     * while rotation 0 or -1 with EXIF 0 or 1 does not. Other images go to the factory in
     * secondary and then the one in extra, whichever first supports the image, and the result is
     * null when neither does.
     */
    override fun createDrawable(image: CloseableImage): Drawable? {
        try {
            // Tracing is checked on entry and again in finally, so the second check runs on every
            // exit path, including the early returns and any throw.
            SharedUtils.isTracing()
            if (image is CloseableStaticBitmap) {
                val bitmapImage = image as StaticBitmapImage
                val drawable = BitmapDrawable(primary as Resources, bitmapImage.bitmap)
                return if ((bitmapImage.rotationAngle != 0 && bitmapImage.rotationAngle != -1) ||
                    (bitmapImage.exifOrientation != 1 && bitmapImage.exifOrientation != 0)
                ) {
                    OrientedDrawable(drawable, bitmapImage.rotationAngle, bitmapImage.exifOrientation)
                } else {
                    drawable
                }
            }
            val first = secondary as DrawableFactory?
            if (first != null && first.supportsImageType(image)) {
                return (secondary as DrawableFactory).createDrawable(image)
            }
            val second = extra as DrawableFactory?
            if (second == null || !second.supportsImageType(image)) {
                return null
            }
            return (extra as DrawableFactory).createDrawable(image)
        } finally {
            SharedUtils.isTracing()
        }
    }

    /**
     * Accepts every image, so a chain that asks this holder first always reaches createDrawable,
     * which can still return null.
     */
    override fun supportsImageType(image: CloseableImage) = true

    /**
     * Drops the key's map entry and, when the reference is cacheable and still holds its resource,
     * reports a fresh EngineResource for it as released to the listener in extra.
     */
    fun cleanupReference(reference: ResourceWeakReference) {
        // The returns inside this block leave cleanupReference itself, because synchronized takes
        // an inline lambda; the listener call after it therefore runs outside the lock.
        val resource: Resource = synchronized(this) {
            (primary as HashMap<Any?, Any?>).remove(reference.key)
            if (!reference.isCacheable) {
                return
            }
            reference.resource ?: return
        }

        val engineResource = EngineResource(resource, true, false, reference.key, extra as ResourceListener)
        (extra as ResourceListener).onResourceReleased(reference.key, engineResource)
    }

    /**
     * Kind 23 rewinds the ByteBuffer and decodes through a stream over it, kind 24 resets the
     * buffered stream and decodes from it, and any other kind decodes from a file descriptor. All
     * three paths pass this holder to the decoding helpers along with the caller's options.
     */
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        when (kind) {
            23 -> {
                val buffer = ByteBufferUtil.rewind(primary as ByteBuffer)
                return BitmapDecoding.decodeStream(ByteBufferStream(buffer), options, this)
            }

            24 -> {
                val stream = (primary as com.bumptech.glide.load.data.g_2).y as BufferedStream
                // The reset moves the stream back to its mark, so bytes read earlier, for example
                // by header checks, do not shift the decode.
                stream.reset()
                return BitmapDecoding.decodeStream(stream, options, this)
            }

            else -> {
                val fileDescriptor =
                    (extra as com.bumptech.glide.load.data.g_2).e().fileDescriptor

                if (
                    Build.VERSION.SDK_INT == 34
                    && BitmapDecoding.isHardwareConfig(options)
                    && BitmapDecoding.needsWorkaround(this)
                ) {
                    // Decode into ARGB_8888 first, then convert the result to a hardware bitmap.
                    ArgumentChecks.checkArgument("", options.inPreferredConfig == Bitmap.Config.HARDWARE)
                    // The switch is temporary: the finally block restores HARDWARE whether the
                    // decode succeeds, returns null or throws, so the caller's options come back
                    // as they were passed in.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888

                    var decoded: Bitmap? = null
                    try {
                        decoded = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
                        val converted = if (decoded != null) BitmapDecoding.toHardwareBitmap(decoded) else null
                        // The software bitmap is recycled once converted, since only the hardware
                        // copy is returned.
                        decoded?.recycle()
                        return converted
                    } catch (throwable: Throwable) {
                        // On failure the intermediate bitmap is recycled before the exception is
                        // rethrown.
                        decoded?.recycle()
                        throw throwable
                    } finally {
                        options.inPreferredConfig = Bitmap.Config.HARDWARE
                    }
                }

                return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
            }
        }
    }

    /**
     * True while advanceToNextKey has left an accepted key in extra; null means the iterator in
     * primary ran out.
     */
    override fun hasNextKey(): Boolean = (extra as String?) != null

    /**
     * A cancellation is reported to the completer as an OperationCancelledException whose message
     * names extra; any other failure completes the completer with null instead of an exception.
     */
    override fun onFailure(t: Throwable) {
        val completer = secondary as Completer
        if (t is CancellationException) {
            android.support.v4.media.session.b_2.n(
                null,
                completer.setException(OperationCancelledException("${extra as String?} cancelled.", t)),
            )
            return
        }
        completer.set(null)
    }

    /**
     * Kind 16 returns zero. Otherwise the decayed target page is held within one page of the start
     * page, and the approach is the distance left beyond one page, floored at zero and signed by
     * velocity. Example: page 100 and spacing 10 give 110; with start page 3 and decay 500, 500 /
     * 110 = 4 gives page 7, which is held to 4, so |1 × 110| − 110 = 0 and the offset is 0.
     */
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        when (kind) {
            16 -> return 0.0f

            else -> {
                val pagerState = primary as PagerState
                val pageSize = pagerState.pageSize()
                val layoutInfoState = pagerState.layoutInfoState
                val pageSizeWithSpacing = (layoutInfoState.value as PagerMeasureResult).pageSpacing + pageSize
                var offset = 0.0f
                // A combined page-and-spacing size of zero skips the division and leaves the
                // offset at 0.
                if (pageSizeWithSpacing != 0) {
                    // A negative velocity counts from the page after the first visible one.
                    val startPage = if (velocity < 0.0f) pagerState.firstVisiblePage + 1 else pagerState.firstVisiblePage
                    val decayedPage = (decayOffset / pageSizeWithSpacing).toInt() + startPage
                    val pageCount = pagerState.pageCount()
                    val targetPage = SharedUtils.clamp(decayedPage, 0, pageCount)
                    val snapDistance = extra as PagerSnapDistance
                    pagerState.pageSize()
                    (layoutInfoState.value as PagerMeasureResult).pageSpacing
                    // Widened to Long, then floored at 0 and capped at Int.MAX_VALUE, so start − 1
                    // and start + 1 cannot overflow or go negative.
                    val start = startPage.toLong()
                    val lower = start - 1L
                    val upper = start + 1L
                    val limitedPage = SharedUtils.clamp(
                        targetPage,
                        (if (lower < 0L) 0L else lower).toInt(),
                        (if (upper > 2147483647L) 2147483647L else upper).toInt(),
                    )
                    val distance = Math.abs(
                        (SharedUtils.clamp(limitedPage, 0, pagerState.pageCount()) - startPage) * pageSizeWithSpacing
                    ) - pageSizeWithSpacing
                    val approach = if (distance >= 0) distance else 0
                    // Zero stays a plain 0 rather than a signed zero, and other distances take the
                    // sign of the velocity.
                    offset = if (approach == 0) approach.toFloat() else Math.signum(velocity) * approach
                }
                return offset
            }
        }
    }

    /**
     * Pulls keys from the iterator in primary until the KeyFilter in secondary accepts one,
     * leaving that key in extra; rejected keys pass through extra but are overwritten, and extra
     * ends as null when no key is left.
     */
    fun advanceToNextKey() {
        val iterator = primary as ReadableMapKeySetIterator
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            extra = key
            if ((secondary as KeyFilter).accept(key)) {
                return
            }
        }

        extra = null
    }

    /**
     * On the main thread the value lives directly in extra, with no lookup. Any other thread finds
     * its id in the ThreadMap held by primary and gets null when it has no entry yet.
     */
    fun get(): Any? {
        val threadId = ThreadMaps.currentThreadId()
        if (threadId == MainThread.id) {
            return extra
        }
        val map = (primary as AtomicReference<*>).get() as ThreadMap
        val index = map.find(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    /**
     * Returns the distance from the current position to the chosen snap target, using anchors for
     * kind 16 and visible pages for every other kind.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        when (kind) {
            16 -> {
                val state = primary as AnchoredDraggableState
                val offset = state.requireOffset()
                val anchors = state.anchors()
                val positionalThreshold = secondary as Function1<Any?, Any?>
                val velocityThreshold = extra as ThresholdProvider
                if (java.lang.Float.isNaN(offset)) {
                    throw IllegalArgumentException("The offset provided to computeTarget must not be NaN.")
                }
                // A NaN velocity fails this test and is treated as not moving.
                val isMoving = Math.abs(velocity) > 0.0f
                val isForward = isMoving && velocity > 0.0f
                var target: Any?
                if (!isMoving) {
                    target = anchors.closestAnchor(offset)!!
                } else if (Math.abs(velocity) >= Math.abs((velocityThreshold.invoke() as Number).toFloat())) {
                    target = anchors.closestAnchorInDirection(isForward, offset)!!
                } else {
                    target = anchors.closestAnchorInDirection(false, offset)!!
                    val lowerPosition = anchors.positionOf(target)
                    val upperAnchor = anchors.closestAnchorInDirection(true, offset)!!
                    val upperPosition = anchors.positionOf(upperAnchor)
                    val threshold = Math.abs(
                        (positionalThreshold.invoke(Math.abs(lowerPosition - upperPosition)) as Number).toFloat()
                    )
                    val passedThreshold =
                        if (Math.abs((if (!isForward) upperPosition else lowerPosition) - offset) >= threshold) 1 else 0
                    if (passedThreshold == 1) {
                        if (isForward) {
                            target = upperAnchor
                        }
                    } else {
                        if (passedThreshold != 0) {
                            throw UnexpectedStateException(0)
                        }
                        if (!isForward) {
                            target = upperAnchor
                        }
                    }
                }

                // When confirmValueChange rejects the target, the offset settles back on the
                // current value; for example an offset of 60 with a settled anchor at 100 returns
                // 40.
                val settled = if (!((state.confirmValueChange as Function1<Any?, Any?>).invoke(target) as Boolean)) {
                    (state.currentValueState as MutableState).value
                } else {
                    target
                }
                return state.anchors().positionOf(settled) - offset
            }

            else -> {
                // For each visible page, measures how far its offset lies from the snap position.
                // lowerBound keeps the nearest distance at or below zero and upperBound the
                // nearest at or above zero; distances −120, −20 and 80 give −20 and 80.
                val pagerState = primary as PagerState
                val snapPosition = pagerState.layoutInfo().snapPosition
                val pages = pagerState.layoutInfo().visiblePagesInfo
                val size = pages.size
                var index = 0
                var upperBound = Float.POSITIVE_INFINITY
                var lowerBound = Float.NEGATIVE_INFINITY

                while (index < size) {
                    val page = pages[index] as PageInfo
                    val viewportSize = LayoutInfoUtils.mainAxisViewportSize(pagerState.layoutInfo())
                    val beforeContentPadding = -pagerState.layoutInfo().beforeContentPadding
                    val afterContentPadding = pagerState.layoutInfo().afterContentPadding
                    val pageSize = pagerState.layoutInfo().pageSize
                    val distance = page.offset.toFloat() - snapPosition.position(
                        viewportSize,
                        pageSize,
                        beforeContentPadding,
                        afterContentPadding,
                        page.index,
                        pagerState.pageCount(),
                    )
                    if (distance <= 0.0f && distance > lowerBound) {
                        lowerBound = distance
                    }

                    if (distance >= 0.0f && distance < upperBound) {
                        upperBound = distance
                    }

                    index++
                }

                // With pages on only one side, both bounds take that side's value; with no visible
                // pages both end up as positive infinity, which the final check turns into 0.
                if (lowerBound == Float.NEGATIVE_INFINITY) {
                    lowerBound = upperBound
                }

                if (upperBound == Float.POSITIVE_INFINITY) {
                    upperBound = lowerBound
                }

                // At the end of the content a forward fling cannot move, so both bounds become 0;
                // otherwise only the forward bound is zeroed.
                if (!pagerState.canScrollForward()) {
                    if (ScrollDirection.isScrollingForward(pagerState, velocity)) {
                        lowerBound = 0.0f
                        upperBound = 0.0f
                    } else {
                        upperBound = 0.0f
                    }
                }

                // At the start of the content the backward bound is zeroed, and both bounds are
                // zeroed unless the fling goes forward.
                if (!pagerState.canScrollBackward()) {
                    val isForward = ScrollDirection.isScrollingForward(pagerState, velocity)
                    lowerBound = 0.0f
                    if (!isForward) {
                        upperBound = 0.0f
                    }
                }

                val finalOffset = ((secondary as SnappingBoundCalculator)
                    .calculate(velocity, lowerBound, upperBound) as Number).toFloat()
                // The calculator must return one of the two bounds or 0; anything else is passed
                // to Preconditions.fail with the bounds in the message.
                if (finalOffset != lowerBound && finalOffset != upperBound && finalOffset != 0.0f) {
                    Preconditions.fail("Final Snapping Offset Should Be one of $lowerBound, $upperBound or 0.0")
                }

                return if (finalOffset != Float.POSITIVE_INFINITY && finalOffset != Float.NEGATIVE_INFINITY) {
                    finalOffset
                } else {
                    0.0f
                }
            }
        }
    }

    /**
     * Converts the platform default LocaleList into a TextLocaleList and caches it in secondary,
     * keyed on the identity of the platform list kept in primary. The cache is read and rebuilt
     * under the SyncLock in extra, and the return inside the block leaves the method with the new
     * list.
     */
    fun currentLocaleList(): TextLocaleList {
        val platformList = LocaleList.getDefault()
        val cached = synchronized(extra as SyncLock) {
            val current = secondary as TextLocaleList?
            if (current == null || platformList !== primary as LocaleList?) {
                val size = platformList.size()
                val locales = ArrayList<TextLocale>(size)
                for (index in 0 until size) {
                    locales.add(TextLocale(platformList.get(index)))
                }
                val localeList = TextLocaleList(locales)
                primary = platformList
                secondary = localeList
                return localeList
            }
            current
        }
        return cached
    }

    /**
     * Advances before returning, so hasNextKey already describes the following key; the non-null
     * assertion throws when this is called after hasNextKey returned false.
     */
    override fun nextKey(): String {
        val key = (extra as String?)!!
        advanceToNextKey()
        return key
    }

    /**
     * Kind 23 checks the rewound buffer and kind 24 the reset stream, both through
     * HeaderParserUtils. Any other kind asks each parser in turn against a file-descriptor stream,
     * and the first type other than UNKNOWN wins. An empty parser list, or parsers that all answer
     * UNKNOWN, give UNKNOWN.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (kind) {
            23 -> {
                return HeaderParserUtils.getTypeFromBuffer(
                    secondary as List<*>,
                    ByteBufferUtil.rewind(primary as ByteBuffer),
                )
            }

            24 -> {
                val parsers = extra as List<*>
                val stream = (primary as com.bumptech.glide.load.data.g_2).y as BufferedStream
                stream.reset()
                return HeaderParserUtils.getTypeFromStream(parsers, stream, secondary as ArrayPool?)
            }

            else -> {
                val parsers = secondary as List<*>
                val rewinder = extra as com.bumptech.glide.load.data.g_2
                val pool = primary as ArrayPool?
                val size = parsers.size

                for (index in 0 until size) {
                    val parser = parsers[index] as HeaderParser
                    var stream: BufferedStream? = null

                    val type = try {
                        // A new buffered stream is opened for each parser and released in finally,
                        // even when the parser throws.
                        stream = BufferedStream(FileInputStream(rewinder.e().fileDescriptor), pool)
                        parser.getType(stream)
                    } finally {
                        stream?.release()
                        rewinder.e()
                    }

                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                }

                return ImageType.UNKNOWN
            }
        }
    }

    /**
     * Reports whether any parser in the list recognises the data, trying the parsers in list order
     * and stopping at the first match; the same kind split as getImageType applies.
     */
    @Throws(IOException::class)
    fun anyParserMatches(): Boolean {
        when (kind) {
            23 -> {
                val parsers = secondary as List<*>
                val buffer = ByteBufferUtil.rewind(primary as ByteBuffer)
                val pool = extra as ArrayPool?
                if (buffer != null) {
                    val size = parsers.size

                    for (index in 0 until size) {
                        val parser = parsers[index] as HeaderParser
                        val matches: Boolean
                        // The buffer's position is put back to 0 in finally, so each parser starts
                        // reading from the first byte whatever the previous one consumed.
                        try {
                            matches = parser.matchesBuffer(buffer, pool)
                        } finally {
                            (buffer as Buffer).position(0)
                        }

                        if (matches) {
                            return true
                        }
                    }

                    return false
                }

                return false
            }

            24 -> {
                val parsers = extra as List<*>
                val stream = (primary as com.bumptech.glide.load.data.g_2).y as BufferedStream
                stream.reset()
                val pool = secondary as ArrayPool?
                stream.mark(5242880)
                val size = parsers.size

                var matched = false
                for (index in 0 until size) {
                    val parser = parsers[index] as HeaderParser
                    val matches: Boolean
                    try {
                        matches = parser.matchesStream(stream, pool)
                    } finally {
                        stream.reset()
                    }

                    if (matches) {
                        matched = true
                        break
                    }
                }

                return matched
            }

            else -> {
                val parsers = secondary as List<*>
                val rewinder = extra as com.bumptech.glide.load.data.g_2
                val pool = primary as ArrayPool?
                val size = parsers.size
                var matched = false
                var index = 0

                while (index < size) {
                    val parser = parsers[index] as HeaderParser
                    var stream: BufferedStream? = null

                    // Same per-parser pattern as getImageType: a fresh buffered stream each time,
                    // released in finally.
                    val matches = try {
                        stream = BufferedStream(FileInputStream(rewinder.e().fileDescriptor), pool)
                        parser.matchesStream(stream, pool)
                    } finally {
                        stream?.release()
                        rewinder.e()
                    }

                    if (matches) {
                        matched = true
                        break
                    }

                    index++
                }

                return matched
            }
        }
    }

    /**
     * True when the tracked state's value is no longer the same object captured at construction,
     * or when any parent up the chain reports a change. Example: an unchanged own value with a
     * changed parent still gives true, and equal but distinct objects count as a change.
     */
    fun hasChanged(): Boolean {
        if ((primary as State).value === secondary) {
            val parent = extra as TypedHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }

        return true
    }

    /**
     * Needs a React context, failing with ModuleException(6) without one, and turns the source
     * into a model, which may be null. The drawable is then loaded on the IO dispatcher, and a
     * tint is applied only to a BitmapDrawable when tintColor is set. Any exception during
     * loading, including the one a null drawable raises at the non-null assertion, is rethrown as
     * a CodedException carrying the original message.
     */
    @Throws(CodedException::class, ModuleException::class)
    suspend fun loadImage(): Any {
        val options = extra as ImageLoadOptions

        val context = (primary as ImageModuleContext).appContext.reactContext()
            ?: throw ModuleException(6)

        val provider = (secondary as SourceMap).createGlideModelProvider(context)
        val model = provider?.getGlideModel()

        try {
            val drawable = withContext(
                Dispatchers.IO,
                ImageLoadTask(context, model, this, null, 0),
            ) as Drawable?

            if (drawable is BitmapDrawable && options.tintColor != null) {
                drawable.setTint(options.tintColor!!)
            }

            return Image(drawable!!)
        } catch (error: Exception) {
            throw CodedException("Failed to load the image: ${error.message}", null)
        }
    }

    /**
     * Copies the widget's behaviors, size and strategy into the Measure shared through secondary
     * and calls the measurer with it. The measured size and baseline are then written back to the
     * widget. The result tells whether the measurer asked for a solver pass.
     */
    fun measure(
        measureStrategy: Int,
        widget: Widget,
        measurer: Measurer,
    ): Boolean {
        val measure = secondary as Measure
        val behaviors = widget.dimensionBehaviors
        val matchDefaults = widget.resolvedMatchConstraintDefault
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        // Cleared before measuring so that a flag left by the previous widget cannot leak into
        // this result.
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = measureStrategy

        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3

        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        // On an axis with behavior 3, a ratio above zero and match default 4, the behavior passed
        // to the measurer becomes 1; the widget's own behaviors are not changed.
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = 1
        }

        if (verticalUseRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = 1
        }

        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // Reset after use so that the reused Measure does not carry this strategy into an
        // unrelated call.
        measure.measureStrategy = 0

        return measure.measuredNeedsSolverPass
    }

    /**
     * On the main thread the value is written straight into extra. Other threads lock the object
     * in secondary and either overwrite their existing slot or publish a new map from newWith. The
     * lock keeps two threads from adding entries at once and losing one of them, while get reads
     * the current map without locking.
     */
    fun set(value: Any?) {
        val threadId = ThreadMaps.currentThreadId()
        if (threadId == MainThread.id) {
            extra = value
            return
        }

        synchronized(secondary!!) {
            val map = (primary as AtomicReference<Any?>).get() as ThreadMap
            val index = map.find(threadId)
            if (index >= 0) {
                map.values[index] = value
                // This return leaves set itself, because synchronized takes an inline lambda.
                return
            }
            (primary as AtomicReference<Any?>).set(map.newWith(threadId, value))
        }
    }

    /**
     * Sets the container's width and height with its minimums zeroed, then restores the old
     * minimums with negatives raised to 0 (−5 becomes 0). It then runs layout on the root
     * container in extra for the given pass.
     */
    fun solveLayout(
        container: WidgetContainer,
        pass: Int,
        width: Int,
        height: Int,
    ) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight
        val root = extra as WidgetContainer
        root.pass = pass
        root.layout()
    }

    /**
     * Builds an upload result from the body text, status code and headers, and resumes the waiting
     * coroutine with it. Errors while reading the response resume it with an UploadError carrying
     * code 16 instead.
     */
    override fun onResponse(call: RealCall, response: Response) {
        val continuation = extra as CancellableContinuation<Any?>
        val completed = secondary as AtomicBoolean
        try {
            val body = response.body
            // A response without a body yields an empty string rather than null.
            val text = if (body != null) body.string() else ""
            val headers = response.headers.toMultimap()
                .mapValues { entry -> (entry.value as List<*>).firstOrNull() as String? ?: "" }

            val result = UploadTaskResult()
            result.body = text
            result.status = response.code
            result.headers = headers
            FileSystemUploadTask.n0
            // The AtomicBoolean shared with onRequestFailed lets only the first outcome resume the
            // continuation, because resuming it a second time would throw.
            if (completed.compareAndSet(false, true)) {
                continuation.resume(result)
                return
            }
        } catch (error: Exception) {
            val uploadError = UploadError(error.message ?: "Failed to read response", 16)
            FileSystemUploadTask.n0
            if (completed.compareAndSet(false, true)) {
                continuation.resumeWithException(uploadError)
            }
        }
    }

    /**
     * When Y on the upload task in primary is set, the coroutine is resumed with UploadError(18)
     * whatever the IOException says. Otherwise it gets the exception's message, or "Upload
     * failed", with code 16. In both cases the shared AtomicBoolean lets only the first outcome
     * through.
     */
    override fun onRequestFailed(call: RealCall, e: IOException) {
        if ((primary as FileSystemUploadTask).Y) {
            val completed = secondary as AtomicBoolean
            val continuation = extra as CancellableContinuation<Any?>
            val uploadError = UploadError(18)
            if (completed.compareAndSet(false, true)) {
                continuation.resumeWithException(uploadError)
                return
            }
        } else {
            val completed = secondary as AtomicBoolean
            val continuation = extra as CancellableContinuation<Any?>
            val uploadError = UploadError(e.message ?: "Upload failed", 16)
            if (completed.compareAndSet(false, true)) {
                continuation.resumeWithException(uploadError)
            }
        }
    }

    /**
     * Removes extra from the list stored under the key in primary and puts the list back only
     * while it still has entries, so empty lists do not stay in the map. A missing key leaves the
     * map unchanged.
     */
    fun unregister() {
        val providers = primary as MutableScatterMap
        val key = secondary as String?
        val list = providers.remove(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(extra)
        }

        if (list != null && !list.isEmpty()) {
            providers.set(key, list)
        }
    }

    /**
     * Stores the three slots exactly as given; the caller must supply the layout its kind expects.
     */
    constructor(primary: Any?, secondary: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    /**
     * Advances at once, so hasNextKey is already correct before the first nextKey call.
     */
    constructor(iterator: ReadableMapKeySetIterator, filter: KeyFilter) {
        this.kind = 12
        this.primary = iterator
        this.secondary = filter
        this.advanceToNextKey()
    }

    /**
     * The applier wraps the same bottom navigation that primary holds, and applyTabBarStyle uses
     * both: the applier for styling and primary for menu lookups.
     */
    constructor(bottomNav: BottomNavView, list: ArrayList<Any?>) {
        this.kind = 14
        this.primary = bottomNav
        this.secondary = list
        this.extra = TabBarAppearanceApplier(bottomNav)
    }

    /**
     * Slot layout read by loadImage: the module context, then the source, then the load options.
     */
    constructor(module: ImageModuleContext, source: SourceMap, options: ImageLoadOptions) {
        kind = 15
        primary = module
        secondary = source
        extra = options
    }

    /**
     * Kind 5 sets up per-thread storage with an empty thread map and a plain lock object. Kind 7
     * gets three WeakHashMaps, kind 8 the resource map and reference queue, and kind 28 the
     * scatter map used by unregister. Every other kind gets a SyncLock in extra, as
     * currentLocaleList needs.
     */
    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            5 -> {
                this.primary = AtomicReference<Any?>(ThreadMaps.emptyMap)
                this.secondary = Any()
            }

            7 -> {
                this.primary = WeakHashMap<Any?, Any?>()
                this.secondary = WeakHashMap<Any?, Any?>()
                this.extra = WeakHashMap<Any?, Any?>()
            }

            8 -> {
                // The map and queue are assigned before execute is called, so the task started
                // with this already sees them.
                val executor = Executors.newSingleThreadExecutor(EngineThreadFactory(0))
                primary = HashMap<Any?, Any?>()
                secondary = ReferenceQueue<Any?>()
                executor.execute(TaskRunnable(4, this))
            }

            28 -> {
                ScatterMapDefaults.emptyGroup
                this.primary = MutableScatterMap()
            }

            else -> this.extra = SyncLock()
        }
    }

    /**
     * Kind 19 keeps the handle with an int state starting at 1 and a state starting at the initial
     * content status.
     */
    constructor(handle: ContentHandle) {
        kind = 19
        val initialStatus = ContentStatus.initial
        primary = handle
        secondary = CommonFunctions.intStateOf(1)
        extra = CommonFunctions.stateOf(initialStatus)
    }

    /**
     * Picks the back-callback delegate by platform level: API 34 and up, then API 33, and null
     * below 33, which callers using secondary must handle.
     */
    constructor(backHandler: BackHandler, view: View) {
        this.kind = 21
        val sdkInt = Build.VERSION.SDK_INT
        secondary =
            when {
                sdkInt >= 34 -> Api34BackCallbackDelegate()
                sdkInt >= 33 -> Api33BackCallbackDelegate()
                else -> null
            }
        extra = backHandler
        primary = view
    }

    /**
     * The lazy value uses LazyThreadSafetyMode.NONE, so it is created on first access with no
     * locking and should be read from a single thread.
     */
    constructor(view: View) {
        kind = 0
        primary = view
        secondary = lazy(LazyThreadSafetyMode.NONE, InputLambdas(1, this))
        extra = SoftwareKeyboardControllerCompat(view)
    }

    constructor(argumentRange: IndexRange, lists: Array<List<Any?>>, method: Method) {
        this.kind = 27
        this.primary = argumentRange
        this.secondary = lists
        this.extra = method
    }

    /**
     * Kind 29: an empty list for collectMatchParentChildren, one Measure reused by every measure
     * call, and the container.
     */
    constructor(container: WidgetContainer) {
        this.kind = 29
        this.primary = ArrayList<Any?>()
        this.secondary = Measure()
        this.extra = container
    }

    /**
     * Captures the state's raw value now; hasChanged later compares the current value against this
     * exact object.
     */
    constructor(state: TrackedState, parent: TypedHolder?) {
        kind = 6
        primary = state
        extra = parent
        secondary = state.rawValue
    }

    /**
     * Kind 24 keeps the pool in secondary and the parsers in extra, unlike kind 25, which is why
     * the header methods read the slots differently by kind; both arguments are null-checked
     * before the stream is wrapped.
     */
    constructor(
        stream: SourceInputStream,
        list: ArrayList<Any?>,
        pool: ArrayPool,
    ) {
        this.kind = 24
        ArgumentChecks.checkNotNull("Argument must not be null", pool)
        this.secondary = pool
        ArgumentChecks.checkNotNull("Argument must not be null", list)
        this.extra = list
        this.primary = com.bumptech.glide.load.data.g_2(stream, pool)
    }

    /**
     * Kind 25 keeps the pool in primary, the parser list in secondary and the descriptor wrapper
     * in extra.
     */
    constructor(descriptor: ParcelFileDescriptor, list: ArrayList<Any?>, pool: ArrayPool) {
        this.kind = 25
        ArgumentChecks.checkNotNull("Argument must not be null", pool)
        this.primary = pool
        ArgumentChecks.checkNotNull("Argument must not be null", list)
        this.secondary = list
        this.extra = com.bumptech.glide.load.data.g_2(descriptor)
    }

    /**
     * Kind 11 keeps the job, the callback and the resource listener.
     */
    constructor(listener: ResourceListener, callback: ResourceCallback, job: EngineJob) {
        this.kind = 11
        extra = listener
        secondary = callback
        primary = job
    }

    /**
     * Kind 17 keeps the host, input callbacks created with this holder, and a MutatorMutex.
     */
    constructor(host: HostView) {
        this.kind = 17
        this.primary = host
        this.secondary = InputCallbacks(this, 0)
        this.extra = MutatorMutex()
    }
}
