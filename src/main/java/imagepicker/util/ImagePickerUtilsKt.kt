/*
 * Top-level helpers for an image picker and its host UI. They detect MIME and media types, create
 * picked-image files and share them through a FileProvider, convert colors between sRGB and
 * linear, and encode durations into a Long with the low bit marking nanoseconds (0) or
 * milliseconds (1). They also render Material 3 cards and a switch from prop objects, register
 * back callbacks, and manage view tags and tooltips. The functions hold no state between calls
 * except the public requestCount field and the view tag that tagWithOwnerContext writes and
 * findOwnerContext reads back.
 */
package imagepicker.util

import accessibility.ViewAccessibilityDelegate
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.RoundedCorner
import android.view.View
import android.view.ViewParent
import android.webkit.MimeTypeMap
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card as MaterialCard
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard as MaterialElevatedCard
import androidx.compose.material3.OutlinedCard as MaterialOutlinedCard
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.core.view.Q_2
import androidx.versionedparcelable.ParcelImpl
import backhandler.BackCallback
import backhandler.LocalBackDispatcherOwner
import cache.BufferedCache
import colors.ColorConversions
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import app.compose.ContentScope
import descriptors.ModifierRegistry
import durations.MathUtils
import events.CaptureRequestBuilder
import expo.modules.imagepicker.MediaType
import expo.modules.ui.CardProps
import expo.modules.ui.ElevatedCardProps
import expo.modules.ui.OutlinedCardProps
import expo.modules.ui.SyncSwitchProps
import futures.ResultFuture
import gestures.HitTargetNode
import imagefiles.FileCreationException
import layout.Coordinator
import layout.LayoutNodes
import metadata.MetadataMissingException
import names.QualifiedName
import pipeline.RequestParams
import reflection.ClassIds
import reflection.ReflectAnnotation
import requests.CacheTier
import requests.UriRequest
import resolution.ResolvedElement
import styles.RepeatMode
import tooltip.TooltipApi26
import tooltip.TooltipHandler
import viewhierarchy.ViewTreeUtils
import viewtree.StateRegistryOwner
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.time.DurationUnit

/**
 * Largest nanosecond count the duration encoders accept; anything outside plus or minus this bound
 * is stored as milliseconds instead.
 */
private const val MAX_NANOS = 4_611_686_018_426_999_999L
/**
 * Bound used to clamp millisecond values before rawMillisToDuration shifts them, so out-of-range
 * input saturates rather than failing.
 */
private const val MAX_MILLIS = 4_611_686_018_427_387_903L

@JvmField
var requestCount = 0

/**
 * Pairs the builder's event name with a one-entry map holding its registration name under the
 * "registrationName" key.
 */
internal fun CaptureRequestBuilder.toEventPair(): Pair<String, HashMap<String, String>> =
  eventName() to hashMapOf("registrationName" to registrationName())

internal fun ReadableMap.readRepeatMode(key: String): RepeatMode? = when {
  // Returns null when the key is missing, holds a non-string value, or holds an unknown string
  // such as "repeat-x"; only the four listed spellings map to a mode.
  !hasKey(key) || getType(key) != ReadableType.String -> null
  else -> when (getString(key)) {
    "repeat" -> RepeatMode.Repeat
    "no-repeat" -> RepeatMode.NoRepeat
    "round" -> RepeatMode.Round
    "space" -> RepeatMode.Space
    else -> null
  }
}

/**
 * Provide duration in format `H:m:s.SSS`
 */
internal fun formatDuration(durationMicros: Long): String {
  // Truncates to whole milliseconds, then peels off hours, minutes and seconds in turn. For
  // example, 3_723_004_000 micros becomes 3_723_004 ms, which gives 1 h, 2 min, 3 s and 4 ms and
  // formats as "01:02:03.004". Hours are not wrapped at 24, so %02d simply prints more digits.
  val timeMillis = TimeUnit.MICROSECONDS.toMillis(durationMicros)
  val hours = TimeUnit.MILLISECONDS.toHours(timeMillis)
  val minutes = TimeUnit.MILLISECONDS.toMinutes(
    timeMillis - TimeUnit.HOURS.toMillis(hours)
  )
  val seconds = TimeUnit.MILLISECONDS.toSeconds(
    timeMillis - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes)
  )
  val milliseconds = timeMillis - TimeUnit.HOURS.toMillis(hours) -
    TimeUnit.MINUTES.toMillis(minutes) - TimeUnit.SECONDS.toMillis(seconds)
  return String.format(
    Locale.US,
    "%02d:%02d:%02d.%03d",
    hours,
    minutes,
    seconds,
    milliseconds
  )
}

// Helper function to attach the owner context to the view
internal fun View.tagWithOwnerContext(owner: StateRegistryOwner) {
  // Stores the owner under the same tag id that findOwnerContext reads while walking up the
  // hierarchy.
  setTag(2131362462, owner)
}

// Installs the accessibility delegate when none is set yet and one of the related tags is present
internal fun View.observeLayoutChanges(layoutDir: Int, isPaletteVisible: Boolean) {
  // Returns early when Q_2.f reports a non-null result for this view.
  if (Q_2.f(this) != null) return

  // The delegate is installed only when at least one of these seven tags is set; if all are null,
  // the view is left untouched.
  if (
    this.getTag(2131361851) == null &&
    this.getTag(2131361852) == null &&
    this.getTag(2131361811) == null &&
    this.getTag(2131362296) == null &&
    this.getTag(2131361813) == null &&
    this.getTag(2131361848) == null &&
    this.getTag(2131362317) == null
  ) {
    return
  }

  // Passes a new ViewAccessibilityDelegate, built from this view, layoutDir and isPaletteVisible,
  // to Q_2.p.
  Q_2.p(
    this,
    ViewAccessibilityDelegate(
      this,
      layoutDir,
      isPaletteVisible
    )
  )
}

internal fun View.setTooltipText(text: CharSequence?) {
  // On API 26 and above, TooltipApi26 handles the tooltip. Below that, tooltips are managed
  // through TooltipHandler's pending and active handlers.
  if (Build.VERSION.SDK_INT >= 26) {
    TooltipApi26.setTooltipText(this, text)
  } else {
    // A pending handler anchored to this view is dropped before any new state is applied.
    if (TooltipHandler.pendingHandler?.anchor === this) {
      TooltipHandler.setPendingHandler(null)
    }
    // Null or empty text removes the tooltip: it hides an active handler anchored here and clears
    // the long-click and hover listeners.
    if (TextUtils.isEmpty(text)) {
      TooltipHandler.activeHandler?.takeIf { it.anchor === this }?.hide()
      setOnLongClickListener(null)
      isLongClickable = false
      setOnHoverListener(null)
    } else {
      // Non-empty text constructs a TooltipHandler for this view and text; the instance is not
      // kept here.
      TooltipHandler(this, text)
    }
  }
}

internal fun channelToLinear(channel: Int): Float {
  // Applies the sRGB decoding curve to an 8-bit channel: linear below the 0.04045 threshold, power
  // 2.4 above. For example, 10 gives 0.0392, which is under the threshold, so the result is 0.0392
  // / 12.92 ≈ 0.00304; 255 gives 1.0.
  val srgb = channel / 255.0f
  return if (srgb <= 0.04045f) {
    srgb / 12.92f
  } else {
    (((srgb + 0.055f) / 1.055f).pow(2.4f))
  }
}

internal fun compressFormatFor(extension: String?): Bitmap.CompressFormat {
  return when {
    // The match ignores case, and a null extension falls to the else branch. png, gif, bmp and
    // webp all compress as PNG, and only "jpeg" selects JPEG directly; "jpg" goes through the
    // warning branch and also yields JPEG.
    extension.equals("png", ignoreCase = true) -> Bitmap.CompressFormat.PNG
    extension.equals("gif", ignoreCase = true) -> Bitmap.CompressFormat.PNG
    extension.equals("bmp", ignoreCase = true) -> Bitmap.CompressFormat.PNG
    extension.equals("webp", ignoreCase = true) -> Bitmap.CompressFormat.PNG
    extension.equals("jpeg", ignoreCase = true) -> Bitmap.CompressFormat.JPEG
    else -> {
      Log.w("ExponentImagePicker", "Image file $extension is of unsupported type. Falling back to JPEG instead.")
      Bitmap.CompressFormat.JPEG
    }
  }
}

fun Double.doubleToDuration(unit: DurationUnit): Long {
  // Converts to nanoseconds first and rejects NaN. If the rounded value fits within MAX_NANOS it
  // is nanosecond-encoded; otherwise it is reconverted to milliseconds and handed to
  // millisToDuration, which clamps it. For example, 1.5 seconds becomes 1_500_000_000 ns and
  // encodes as 3_000_000_000.
  val nanos = MathUtils.convertDoubleUnit(this, unit, DurationUnit.NANOSECONDS)
  if (nanos.isNaN()) throw IllegalArgumentException("Duration value cannot be NaN.")
  val longNanos = nanos.roundToLong()
  if (longNanos in -MAX_NANOS..MAX_NANOS) {
    return nanosToDuration(longNanos)
  } else {
    val longMillis = MathUtils.convertDoubleUnit(this, unit, DurationUnit.MILLISECONDS).roundToLong()
    return millisToDuration(longMillis)
  }
}

fun Long.longToDuration(unit: DurationUnit): Long {
  // Expresses MAX_NANOS in the caller's unit so the range test runs before any multiplication. For
  // example, 2 with SECONDS is in range, becomes 2_000_000_000 ns and encodes as 4_000_000_000.
  // Larger values become milliseconds clamped to MAX_MILLIS, using the raw millisecond encoding.
  val maxNsInUnit = MathUtils.convertLongUnitOverflow(MAX_NANOS, DurationUnit.NANOSECONDS, unit)
  if (this in -maxNsInUnit..maxNsInUnit) {
    return nanosToDuration(MathUtils.convertLongUnitOverflow(this, unit, DurationUnit.NANOSECONDS))
  } else {
    val millis = MathUtils.convertLongUnit(this, unit, DurationUnit.MILLISECONDS)
    return rawMillisToDuration(millis.coerceIn(-MAX_MILLIS, MAX_MILLIS))
  }
}

fun DurationUnit.hundredUnitsToDuration(): Long {
  // Units coarser than seconds go through longToDuration's range check. Seconds and finer convert
  // 100 units straight to nanoseconds; for example, MILLISECONDS gives 100_000_000 ns, which
  // encodes as 200_000_000.
  return if (this > DurationUnit.SECONDS) {
    100L.longToDuration(this)
  } else {
    nanosToDuration(MathUtils.convertLongUnitOverflow(100L, this, DurationUnit.NANOSECONDS))
  }
}

internal fun extensionFor(format: Bitmap.CompressFormat): String {
  // Gives the file suffix with its leading dot; any format other than PNG or JPEG, such as WEBP,
  // throws.
  return when (format) {
    Bitmap.CompressFormat.PNG -> ".png"
    Bitmap.CompressFormat.JPEG -> ".jpeg"
    else -> {
      throw RuntimeException("Compress format not supported '${format.name}'")
    }
  }
}

/**
 * Optionally returns the type of content the given Uri represents (video or image).
 */
internal fun mediaTypeOf(contentResolver: ContentResolver, uri: Uri): MediaType? {
  val mimeType = getMimeType(contentResolver, uri)

  return when {
    // Classifies by MIME prefix only, so "image/heic" is IMAGE, "video/mp4" is VIDEO, and
    // "application/pdf" or an unknown type yields null.
    mimeType != null && mimeType.startsWith("image/") -> MediaType.IMAGE
    mimeType != null && mimeType.startsWith("video/") -> MediaType.VIDEO
    else -> null
  }
}

@Composable
fun ContentScope.Card(props: CardProps) {
  // Builds the modifier chain from the registry using whichever row, column or box scope the
  // content scope holds.
  val computedModifier = ModifierRegistry.applyModifiers(props.modifiers, rowScope, columnScope, boxScope)

  val defaultColors = CardDefaults.cardColors()
  // Each color falls back to the Material default when ColorConversions returns null for the prop
  // value.
  val colors = CardDefaults.cardColors(
    containerColor = ColorConversions.toComposeColor(props.colors.containerColor) ?: defaultColors.containerColor,
    contentColor = ColorConversions.toComposeColor(props.colors.contentColor) ?: defaultColors.contentColor
  )
  // Prop elevation is read as dp; null keeps the default card elevation.
  val elevation = props.elevation?.let { CardDefaults.cardElevation(defaultElevation = it.dp) }
    ?: CardDefaults.cardElevation()
  // With no border prop, the card has no border. A border whose color cannot be converted keeps
  // its width but takes the brush of the default outlined-card border.
  val border = props.border?.let { border ->
    val borderColor = ColorConversions.toComposeColor(border.color)
    if (borderColor != null) {
      BorderStroke(border.width.dp, borderColor)
    } else {
      BorderStroke(border.width.dp, CardDefaults.outlinedCardBorder().brush)
    }
  }

  MaterialCard(
    modifier = computedModifier,
    colors = colors,
    elevation = elevation,
    border = border
  ) {
    // Renders the composed children inside the card's content slot.
    Children()
  }
}

@Composable
fun ContentScope.ElevatedCard(props: ElevatedCardProps) {
  // Same modifier, color and elevation fallback as Card, but with the elevated-card defaults and
  // no border parameter.
  val computedModifier = ModifierRegistry.applyModifiers(props.modifiers, rowScope, columnScope, boxScope)

  val defaultColors = CardDefaults.elevatedCardColors()
  val colors = CardDefaults.elevatedCardColors(
    containerColor = ColorConversions.toComposeColor(props.colors.containerColor) ?: defaultColors.containerColor,
    contentColor = ColorConversions.toComposeColor(props.colors.contentColor) ?: defaultColors.contentColor
  )
  val elevation = props.elevation?.let { CardDefaults.elevatedCardElevation(defaultElevation = it.dp) }
    ?: CardDefaults.elevatedCardElevation()

  MaterialElevatedCard(
    modifier = computedModifier,
    colors = colors,
    elevation = elevation
  ) {
    Children()
  }
}

@Composable
fun ContentScope.OutlinedCard(props: OutlinedCardProps) {
  val computedModifier = ModifierRegistry.applyModifiers(props.modifiers, rowScope, columnScope, boxScope)

  // Same fallbacks as Card, except that a missing border prop yields the default outlined border
  // instead of none.
  val defaultColors = CardDefaults.outlinedCardColors()
  val colors = CardDefaults.outlinedCardColors(
    containerColor = ColorConversions.toComposeColor(props.colors.containerColor) ?: defaultColors.containerColor,
    contentColor = ColorConversions.toComposeColor(props.colors.contentColor) ?: defaultColors.contentColor
  )
  val elevation = props.elevation?.let { CardDefaults.outlinedCardElevation(defaultElevation = it.dp) }
    ?: CardDefaults.outlinedCardElevation()
  val border = props.border?.let { border ->
    val borderColor = ColorConversions.toComposeColor(border.color)
    if (borderColor != null) {
      BorderStroke(border.width.dp, borderColor)
    } else {
      BorderStroke(border.width.dp, CardDefaults.outlinedCardBorder().brush)
    }
  } ?: CardDefaults.outlinedCardBorder()

  MaterialOutlinedCard(
    modifier = computedModifier,
    colors = colors,
    elevation = elevation,
    border = border
  ) {
    Children()
  }
}

/**
 * Registers a back callback on the current back dispatcher that runs [onBack].
 *
 * @param enabled Whether the callback is currently enabled
 * @param onBack The action handed to the callback
 */
@Composable
fun BackHandler(enabled: Boolean, onBack: suspend (Any?) -> Unit) {
  // Safely update the current `onBack` lambda when a new one is provided
  val currentOnBack by rememberUpdatedState(onBack)

  // The scope is tied to this composition, so coroutines launched by the callback are cancelled
  // when it leaves.
  val coroutineScope = rememberCoroutineScope()

  // The callback is created once per composition, with the enabled value from its first run; later
  // changes go through the keyed remember and the LaunchedEffect below.
  val backCallback = remember {
    BackCallback(enabled).apply {
      this.scope = coroutineScope
      action = currentOnBack
    }
  }

  // Keep the callback's action and scope up to date
  remember(currentOnBack, coroutineScope) {
    // Reassigns the action and scope whenever either key changes, so the single callback always
    // runs the newest lambda.
    backCallback.action = currentOnBack
    backCallback.scope = coroutineScope
  }

  LaunchedEffect(enabled) {
    backCallback.isEnabled = enabled
  }

  // Throws IllegalStateException with this message when no dispatcher owner is provided in the
  // composition.
  val backDispatcher = checkNotNull(LocalBackDispatcherOwner.current) {
    "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
  }.onBackPressedDispatcher

  val lifecycleOwner = LocalLifecycleOwner.current

  // Registers the callback against the lifecycle owner. It is removed when the composable leaves,
  // or when the owner or dispatcher changes, before being added again with the new pair.
  DisposableEffect(lifecycleOwner, backDispatcher) {
    backDispatcher.addCallback(lifecycleOwner, backCallback)

    onDispose {
      backCallback.remove()
    }
  }
}

@Composable
fun ContentScope.SyncSwitch(props: SyncSwitchProps) {
  // Renders nothing when the isOn prop is null.
  val isOn = props.isOn ?: return

  // A null value reads as false; a non-Boolean value fails the cast. Each toggle writes the new
  // state back to the same holder.
  val isOnValue = (isOn.X.value ?: false) as Boolean

  Switch(
    checked = isOnValue,
    onCheckedChange = { checked ->
      isOn.X.value = checked
    },
    modifier = ModifierRegistry.applyModifiers(props.modifiers, rowScope, columnScope, boxScope),
    enabled = props.enabled
  )
}

/**
 * Helper function to determine if an offset is within the bounds of the node's layout.
 */
internal fun HitTargetNode.containsOffset(offset: Long): Boolean {
  // Returns false when the node or its outer coordinator's tail is detached, so the layout
  // position below is read only from attached coordinates.
  if (!node.isAttached) return false
  val nodeChain = LayoutNodes.requireLayoutNode(this).nodeChain
  val coordinates = nodeChain.outerCoordinator as Coordinator
  if (!coordinates.tail.isAttached) return false
  // The root position packs x as float bits in the high 32 bits and y in the low 32 bits. The size
  // packs integer width and height the same way.
  val position = coordinates.localToRoot(0L)
  val leftEdge = Float.fromBits((position shr 32).toInt())
  val topEdge = Float.fromBits((position and 0xFFFFFFFFL).toInt())
  val rightEdge = leftEdge + (size shr 32).toInt()
  val bottomEdge = topEdge + (size and 0xFFFFFFFFL).toInt()

  val px = Float.fromBits((offset shr 32).toInt())
  val py = Float.fromBits((offset and 0xFFFFFFFFL).toInt())

  // Both bounds are inclusive. For example, position (10,20) with size 100x50 spans 10..110 by
  // 20..70, so the offset (110,70) counts as inside.
  return px in leftEdge..rightEdge && py in topEdge..bottomEdge
}

/**
 * Converts a ByteBuffer to a hexadecimal string representation for debugging purposes.
 */
internal fun ByteBuffer?.hexDump(): String {
  // A null buffer gives the text "null", and an empty buffer gives "".
  if (this == null) return "null"
  // Reading advances the position, so it is saved here and restored in finally; the caller sees
  // the same position even if formatting throws.
  val savedPosition = this.position()
  try {
    val remaining = this.remaining()
    val bytes = ByteArray(remaining)
    this.get(bytes)
    // Writes each byte as two uppercase hex digits plus a space, then trims the trailing space.
    // For example, 0x0A and 0xFF give "0A FF".
    return bytes.fold(StringBuilder()) { sb, byte ->
      sb.append(String.format("%02X ", byte))
      sb
    }.toString().trim()
  } finally {
    (this as Buffer).position(savedPosition)
  }
}

internal fun selectDiskCache(
  imageRequest: UriRequest,
  thumbnailSize: BufferedCache?,
  nativeSize: BufferedCache?,
  thumbnailWithSize: RequestParams?,
): BufferedCache? = when (imageRequest.cacheTier) {
  // SMALL requests use the thumbnail cache and DEFAULT requests use the native-size cache; any
  // other tier gets no disk cache.
  CacheTier.SMALL -> thumbnailSize
  CacheTier.DEFAULT -> nativeSize
  else -> null
}

internal fun createImageFile(imageDirectory: File?, extension: String): File {
  // Files go into an ImagePicker subfolder, which is created, along with any parents, when
  // missing.
  val directory = File("$imageDirectory${File.separator}ImagePicker")

  if (!directory.isDirectory && !directory.mkdirs()) {
    throw IOException("Couldn't create directory '$directory'")
  }

  // A random UUID is used as the file name so that repeated picks do not overwrite each other.
  val imageName = UUID.randomUUID().toString()

  // The extension is accepted with or without a leading dot, so "png" and ".png" both end in
  // ".png".
  val fullPath = "$directory${File.separator}$imageName${
    if (extension.startsWith(".")) {
      extension
    } else {
      ".$extension"
    }
  }"

  return try {
    File(fullPath).apply { createNewFile() }
  } catch (e: IOException) {
    // An IOException from creating the file is rethrown as FileCreationException, which keeps the
    // path and the cause.
    throw FileCreationException("Failed to create the file '$fullPath'", e)
  }
}

fun getHDRFlag(context: Context): Boolean {
  // Checks display 0 only, and returns true only when that display is HDR and lists Dolby Vision
  // among its supported HDR types.
  val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
  val display = displayManager?.getDisplay(0)

  if (display != null && display.isHdr) {
    val hdrCapabilities = display.hdrCapabilities

    if (hdrCapabilities != null) {
      return hdrCapabilities.supportedHdrTypes.any { it == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION }
    }
  }

  return false
}

// Encodes a millisecond value as a duration (lowest bit set)
fun rawMillisToDuration(millis: Long): Long {
  // Shifts the value left and sets the low bit to mark milliseconds. For example, 3 ms encodes as
  // 7.
  return (millis shl 1) + 1L
}

fun millisToDuration(millis: Long): Long {
  // Within plus or minus 4_611_686_018_426 ms, multiplying by a million stays inside MAX_NANOS, so
  // nanosecond encoding is used; for example, 5 ms becomes 5_000_000 ns and encodes as 10_000_000.
  // Larger values are clamped and encoded as milliseconds.
  if (millis in -4_611_686_018_426L..4_611_686_018_426L) {
    return nanosToDuration(millis * 1_000_000)
  } else {
    return rawMillisToDuration(millis.coerceIn(-MAX_MILLIS, MAX_MILLIS))
  }
}

// Encodes a nanosecond value as a duration (lowest bit clear)
fun nanosToDuration(nanos: Long): Long {
  // The low bit is left clear, which distinguishes nanosecond encoding from rawMillisToDuration's.
  return nanos shl 1
}

internal fun MediaMetadataRetriever.extractIntMetadata(key: Int): Int =
  extractMetadata(key)?.toInt() ?: throw MetadataMissingException(null, null)

fun Array<out Annotation>.findAnnotation(fqName: QualifiedName): ReflectAnnotation? {
  // Wraps the first annotation whose class resolves to the given qualified name, or returns null
  // when none match.
  val annotation = firstOrNull { ClassIds.classIdOf(it.annotationClass.java).asFqName() == fqName }
  return if (annotation != null) ReflectAnnotation(annotation) else null
}

fun Iterable<ResolvedElement>.flattenToSet(): HashSet<Any?>? {
  val set = HashSet<Any?>()
  for (element in this) {
    // Any element with null items makes the whole result null. Otherwise items are merged so
    // duplicates collapse, and an empty iterable yields an empty set.
    val items = element.items() ?: return null
    set.addAll(items)
  }
  return set
}

// Helper function to traverse the view hierarchy and find the nearest owner context
internal fun View.findOwnerContext(): StateRegistryOwner? {
  var currentView: View? = this
  while (currentView != null) {
    // Checks each view's tag, starting from this view, and stops at the first that holds a
    // StateRegistryOwner.
    val context = currentView.getTag(2131362462) as? StateRegistryOwner
    if (context != null) {
      return context  // If a valid context is found, return it
    }

    val parent: ViewParent? = ViewTreeUtils.parentOf(currentView)
    // The walk ends when the parent is missing or is not a View, such as the view root.
    currentView = parent as? View  // Move to the parent view
  }
  return null  // Return null if no valid owner context is found
}

internal fun Array<out Annotation>.toAnnotationList(): ArrayList<ReflectAnnotation> {
  // Preallocates the list to the array size and wraps each annotation in order.
  return mapTo(ArrayList(size)) { ReflectAnnotation(it) }
}

/**
 * Find the `Uri` that is accessible by a third-party app.
 */
internal fun getFileUri(file: File, context: ContextWrapper): Uri {
  // The authority is the package name plus ".ImagePickerFileProvider". FileProvider throws
  // IllegalArgumentException when the file lies outside the paths configured for that authority.
  return FileProvider.getUriForFile(
    context,
    "${context.packageName}.ImagePickerFileProvider",
    file
  )
}

internal fun getDocumentFilePath(uri: Uri): String? {
  // Accepts media-provider documents, and downloads-provider documents only when their id starts
  // with "msf:"; every other authority yields null.
  if (uri.authority != "com.android.providers.media.documents") {
    if (uri.authority != "com.android.providers.downloads.documents") {
      return null
    }
    val downloadDocumentId = DocumentsContract.getDocumentId(uri)
    if (!downloadDocumentId.startsWith("msf:")) {
      return null
    }
  }
  val documentId = DocumentsContract.getDocumentId(uri)
  // Keeps the part after the first colon. For example, "image:42" gives "42" and "msf:123" gives
  // "123"; an id without a colon is returned whole.
  return if (documentId.contains(':')) {
    documentId.split(':')[1]
  } else {
    documentId
  }
}

internal fun getRoundedCorner(display: Display, position: Int): androidx.core.view.u_2? {
  // Rounded-corner data exists only on API 31 and above; older versions, or a display with no
  // corner at that position, give null.
  if (Build.VERSION.SDK_INT >= 31) {
    val roundedCorner = display.getRoundedCorner(position) ?: return null
    // Maps the platform corner constants to 0 to 3, clockwise from top-left, before building the
    // u_2 value with the radius and center.
    val roundedCornerPosition: Int = when (roundedCorner.position) {
      RoundedCorner.POSITION_TOP_LEFT -> 0
      RoundedCorner.POSITION_TOP_RIGHT -> 1
      RoundedCorner.POSITION_BOTTOM_RIGHT -> 2
      RoundedCorner.POSITION_BOTTOM_LEFT -> 3
      else -> throw IllegalArgumentException("Invalid position: ${roundedCorner.position}")
    }
    return androidx.core.view.u_2(
      roundedCornerPosition, roundedCorner.radius,
      roundedCorner.center
    )
  }
  return null
}

internal fun getMimeType(contentResolver: ContentResolver, uri: Uri): String? {
  var mimeType: String? = null
  // Tries three sources in turn: the resolver's declared type, then a mime_type column from a
  // query, then a lookup by the extension in the URI.
  val tempType: String? = contentResolver.getType(uri) // Returns null if can't identify.
  if (tempType != null) mimeType = tempType
  if (mimeType == null) {
    val projection: Array<String> = listOf("mime_type").toTypedArray()
    contentResolver.query(
      uri,
      projection,
      null,
      null,
      null
    ).use { cursor -> // mime_type not found with ContentResolver, attempting to use SAF.
      if (cursor != null && cursor.moveToFirst()) {
        val columnIndex: Int = cursor.getColumnIndex("mime_type")
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
          mimeType = cursor.getString(columnIndex)
        }
      }
    }
    if (mimeType == null) { // Previous attempts failed, attempting to use MimeTypeMap.
      // Works from the URI text alone; for example, ".../clip.mp4" gives "mp4" and then
      // "video/mp4".
      val extension: String? = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
      if (extension != null) {
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
      }
    }
  }
  return mimeType
}

fun getSessionToken(extras: Bundle): ParcelPayload? {
  try {
    // Reads the nested token bundle. Its class loader is set first so that the inner parcelable
    // can be rebuilt as ParcelPayload's classes.
    val bundle = extras.getParcelable<Bundle>("android.support.v4.media.session.SESSION_TOKEN2")
    if (bundle != null) {
      bundle.classLoader = ParcelPayload::class.java.classLoader
      val binder = bundle.getParcelable<Parcelable>("a")
      // Anything other than a ParcelImpl under key "a" throws. The catch below turns that, and any
      // other runtime error, into a null result.
      if (binder !is ParcelImpl) {
        throw IllegalArgumentException("Invalid parcel")
      }
      return binder.x
    }
  } catch (e: RuntimeException) {
    // A bundle that cannot be read is treated as carrying no token
  }
  return null
}

/**
 * Returns a ResultFuture already completed through completeWith, with the exception and a null
 * second argument.
 */
internal fun failedFuture(e: Exception): ResultFuture = ResultFuture().apply { completeWith(e, null) }

/**
 * True only for a non-null URI with the content scheme and the MediaStore authority.
 */
internal fun Uri?.isMediaStoreUri() = this != null && scheme == "content" && authority == MediaStore.AUTHORITY

/**
 * Converts a linear color space value to 8-bit sRGB.
 *
 * @param value linear color value in range 0..1
 * @return 8-bit sRGB color in the range 0..255
 */
internal fun linearToSrgb(value: Float): Int {
  // Input is clamped to 0..1 first, so out-of-range values saturate.
  val clamped = value.coerceIn(0.0f, 1.0f).toDouble()
  // Uses the linear segment below 0.0031308 and the 1/2.4 power curve above it.
  val srgb = if (clamped <= 0.0031308) {
    clamped * 12.92
  } else {
    clamped.pow((1.0f / 2.4f).toDouble()).toFloat() * 1.055 - 0.055
  }
  // Adds 0.5 before truncating, to round to the nearest level. For example, 1.0 maps to 255 and
  // 0.0 maps to 0.
  return (srgb * 255 + 0.5).toInt()
}
