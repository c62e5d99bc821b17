/*
 * Holds five untyped fields whose meaning depends on which constructor built the instance, and
 * each method works only for the setup that constructor prepared. The context constructor builds a
 * video disk cache from saved preferences and a database provider, and setCacheSize rebuilds it.
 * The kind constructor prepares one of three setups: a versioned listener list, an HTTP request
 * builder, or a handler-backed callback list. The styled-text constructor splits text into
 * per-paragraph layout data, which minWidth, maxWidth and hasStaleFonts then read. Other methods
 * forward annotation visits to a collector, assemble an output descriptor, capture session or
 * linked output, and drain a channel in batches.
 */
package expo.video.cache

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import callbacks.MergedCallback
import capture.CameraSpec
import capture.SessionParams
import capture.SessionQuirks
import checks.Errors
import collection.GrowableArray
import config.OutputSurfaceInfo
import config.RangeProfile
import constants.AnnotationValue
import constants.ClassLiteral
import core.CaptureOptions
import core.Event
import database.DatabaseProvider
import descriptors.AnnotationDescriptor
import dispatch.DispatchRunnable
import errors.VideoException
import exceptions.AppException
import exocache.DiskCache
import exocache.LruEvictor
import fonts.FontResolver
import futures.FutureUtils
import handles.Registration
import headers.HeaderBuilder
import helpers.StateCallbacks
import helpers.Util
import http.Body
import http.CacheDirective
import http.HeaderList
import http.Url
import logging.Logger
import names.ClassId
import names.Name
import network.HttpRequest
import outputs.OutputPair
import paragraph.ParagraphIntrinsicsImpl
import players.PlayerManager
import processing.LinkFunction
import processing.OutputEdge
import reflect.ArgumentVisitor
import reflect.ArrayArgumentVisitor
import runtime.ItemFilter
import runtime.Subscription
import runtime.Subscriptions
import session.CaptureSession
import session.SessionFactory
import session.SynchronizedSession
import style.Indent
import style.LineHeightStyle
import style.Motion
import surface.CameraEndpoint
import surface.OutputDescriptor
import surface.SurfaceRef
import sync.ErrorListener
import sync.VersionCounter
import text.ParagraphInfo
import text.ParagraphMetrics
import text.ParagraphStyleSpec
import text.PlatformStyle
import text.Range
import text.RangeComparator
import text.StyledText
import text.TextRanges
import text.TextStyleSpec
import text.WidthInitializer
import threading.Threads
import units.Density
import urls.UrlBuilder
import util.RemoveListenerAction
import visitors.AnnotationCollector

class VideoCacheManager : ArgumentVisitor, ParagraphMetrics {
  @JvmField var target: Any? = null
  @JvmField var state: Any? = null
  @JvmField var store: Any? = null
  @JvmField var extra: Any? = null
  @JvmField var payload: Any? = null

  /**
   * Field order matters here: store and target must be set before getCacheDirectory runs on the
   * last line, because it reads the preferences from store and the context from target. The
   * context is held weakly, so the directory can only be resolved while the context is alive.
   */
  constructor(context: ReactApplicationContext) {
    target = WeakReference(context)
    val databaseProvider = DatabaseProvider(context.applicationContext, "exoplayer_internal.db", null, 1)
    payload = databaseProvider
    val sharedPreferences = context.getSharedPreferences("ExpoVideoCache", 0)
    store = sharedPreferences
    // The evictor limit comes from the saved cacheSize preference and falls back to 1073741824
    // (2^30) when nothing was saved; setCacheSize writes that preference.
    extra = LruEvictor(sharedPreferences.getLong("cacheSize", 1073741824L))
    state = DiskCache(getCacheDirectory(), extra as LruEvictor, databaseProvider)
  }

  constructor(kind: Int) {
    // Kind 1 serves subscribe and swapListeners with a lock object, a packed counter and two
    // listener arrays. Kind 8 serves the request-building methods with an empty tag map, a GET
    // method and a header builder. Any other value serves removeCallback with a lock object, a
    // callback list and a main-thread handler.
    when (kind) {
      1 -> {
        target = Any()
        store = VersionCounter(0)
        extra = GrowableArray<Any?>()
        state = GrowableArray<Any?>()
      }
      8 -> {
        state = LinkedHashMap<Any?, Any?>()
        payload = "GET"
        store = HeaderBuilder(4)
      }
      else -> {
        target = Any()
        state = DispatchRunnable(3, this)
        store = ArrayList<Any?>()
        extra = ArrayList<Any?>()
        payload = Handler(Looper.getMainLooper())
      }
    }
  }

  constructor(
    text: StyledText,
    style: TextStyleSpec,
    placeholders: List<*>,
    density: Density,
    fontResolver: FontResolver
  ) {
    payload = text
    extra = placeholders
    val mode = LazyThreadSafetyMode.NONE
    // minWidth and maxWidth read these lazies; LazyThreadSafetyMode.NONE computes each value on
    // first access without locking, so concurrent first reads are not guarded.
    target = lazy(mode, WidthInitializer(this, 0))
    state = lazy(mode, WidthInitializer(this, 1))
    val defaultStyle = style.paragraphStyle
    val paragraphRanges: ArrayList<Range>? = text.paragraphStyles
    val string: String = text.text
    // With no paragraph styles the list is empty, and the whole text later becomes one range with
    // defaultStyle.
    val sorted: List<Range> = if (paragraphRanges != null) {
      paragraphRanges.sortedWith(RangeComparator(1))
    } else {
      emptyList()
    }
    // Split overlapping paragraph styles into flat, consecutive ranges
    val result = ArrayList<Range>()
    // The stack holds the still-open ranges, innermost last, each already merged with the ranges
    // enclosing it; lastIndex is where the next emitted range must start. Example for length 10
    // with A[0,10) then B[2,5): A is pushed; at B the gap emits A[0,2) and then A+B[2,5) is
    // pushed; the tail loop emits A+B[2,5) and then A[5,10).
    val stack = ArrayDeque<Range>()
    var lastIndex = 0
    val sortedCount = sorted.size
    for (i in 0 until sortedCount) {
      val range = sorted[i]
      // Each input style is merged onto the default paragraph style before it is stacked, so any
      // field it leaves unset falls back to the default.
      val merged = range.copy(item = defaultStyle.merge(range.item as ParagraphStyleSpec))
      val item = merged.item
      val end = merged.end
      val start = merged.start
      // Before the new range starts, this emits what the open ranges cover up to its start. If the
      // top range reaches past start, it is split at start and stays open. Otherwise it is emitted
      // to its end, and every range ending at that same offset is popped.
      while (lastIndex < start && !stack.isEmpty()) {
        val top = stack.last()
        val topEnd = top.end
        val topItem = top.item
        if (start < topEnd) {
          result.add(Range(topItem, lastIndex, start))
          lastIndex = start
          continue
        }
        result.add(Range(topItem, lastIndex, topEnd))
        lastIndex = top.end
        while (!stack.isEmpty() && lastIndex == stack.last().end) {
          stack.removeLast()
        }
      }
      // Text that no open range covers gets the default style.
      if (lastIndex < start) {
        result.add(Range(defaultStyle, lastIndex, start))
        lastIndex = start
      }
      val top = stack.lastOrNull()
      if (top != null) {
        val topEnd = top.end
        val topItem = top.item
        val topStart = top.start
        // An identical span is merged into the existing entry instead of being stacked twice.
        if (topStart == start && topEnd == end) {
          stack.removeLast()
          val combined = (topItem as ParagraphStyleSpec).merge(item as ParagraphStyleSpec)
          stack.addLast(Range(combined, start, end))
        } else if (topStart == topEnd) {
          result.add(Range(topItem, topStart, topEnd))
          stack.removeLast()
          stack.addLast(Range(item, start, end))
        } else {
          // A range that starts inside the top one must also end inside it, so partial overlaps
          // are rejected; for example, top [0,5) followed by [3,8) throws.
          if (topEnd < end) {
            throw IllegalArgumentException()
          }
          val combined = (topItem as ParagraphStyleSpec).merge(item as ParagraphStyleSpec)
          stack.addLast(Range(combined, start, end))
        }
      } else {
        stack.addLast(Range(item, start, end))
      }
    }
    // Closes the remaining open ranges from the innermost outward, emitting each one from
    // lastIndex to its end.
    while (lastIndex <= string.length && !stack.isEmpty()) {
      val top = stack.last()
      val item = top.item
      val end = top.end
      result.add(Range(item, lastIndex, end))
      while (!stack.isEmpty() && end == stack.last().end) {
        stack.removeLast()
      }
      lastIndex = end
    }
    if (lastIndex < string.length) {
      val length = string.length
      result.add(Range(defaultStyle, lastIndex, length))
    }
    // Empty text with no styles still yields one empty default paragraph, so store never ends up
    // holding an empty list.
    if (result.isEmpty()) {
      result.add(Range(defaultStyle, 0, 0))
    }
    val resultCount = result.size
    val infos = ArrayList<ParagraphInfo>(resultCount)
    for (i in 0 until resultCount) {
      val range = result[i]
      val start = range.start
      val end = range.end
      val paragraphText: String = if (start != end) {
        string.substring(start, end)
      } else {
        ""
      }
      // Span styles are gathered from the full styled text for [start, end), and a null answer is
      // treated as none.
      var spanStyles: List<*>? = TextRanges.stylesInRange(text, start, end, ItemFilter(3))
      if (spanStyles == null) {
        spanStyles = emptyList<Any?>()
      }
      val paragraph = StyledText(paragraphText, spanStyles)
      var paragraphStyle = range.item as ParagraphStyleSpec
      // A direction of 0 is replaced by the default style's direction, and every other field is
      // copied unchanged.
      if (paragraphStyle.direction == 0) {
        val direction = defaultStyle.direction
        val alignment = paragraphStyle.alignment
        val lineHeight = paragraphStyle.lineHeight
        val indent: Indent? = paragraphStyle.indent
        val platformStyle: PlatformStyle? = paragraphStyle.platformStyle
        val lineHeightStyle: LineHeightStyle? = paragraphStyle.lineHeightStyle
        val lineBreak = paragraphStyle.lineBreak
        val hyphens = paragraphStyle.hyphens
        val motion: Motion? = paragraphStyle.motion
        paragraphStyle = ParagraphStyleSpec(
          alignment, direction, lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion
        )
      }
      // The resolved style is merged onto the default once more, so each paragraph carries the
      // shared span style plus the combined paragraph style.
      val paragraphTextStyle = TextStyleSpec(style.spanStyle, defaultStyle.merge(paragraphStyle))
      val spans = paragraph.spanStyles
      val spanList: List<*> = spans ?: emptyList<Any?>()
      val placeholderList = extra as List<*>
      val placeholderCount = placeholderList.size
      val localPlaceholders = ArrayList<Range>(placeholderCount)
      // Any placeholder that touches this paragraph must lie wholly inside it and is rebased to
      // paragraph-relative offsets; for paragraph [5,10), placeholder [6,7) becomes [1,2). A
      // placeholder crossing the paragraph boundary is passed to Errors.illegalArgument.
      for (j in 0 until placeholderCount) {
        val placeholder = placeholderList[j] as Range
        val placeholderStart = placeholder.start
        val placeholderEnd = placeholder.end
        if (TextRanges.intersects(start, end, placeholderStart, placeholderEnd)) {
          if (start > placeholderStart || placeholderEnd > end) {
            Errors.illegalArgument("placeholder can not overlap with paragraph.")
          }
          val item = placeholder.item
          localPlaceholders.add(Range(item, placeholderStart - start, placeholderEnd - start))
        }
      }
      val intrinsics = ParagraphIntrinsicsImpl(
        paragraphText, paragraphTextStyle, spanList, localPlaceholders, fontResolver, density
      )
      infos.add(ParagraphInfo(intrinsics, start, end))
    }
    // store receives one ParagraphInfo per flattened range, in text order.
    store = infos
  }

  constructor()

  /**
   * Every tag is stored under the single key Any::class.java, so each call replaces the previous
   * value; a null tag fails at the !! before the map is changed.
   */
  fun tag(tag: Int?) {
    if ((state as LinkedHashMap<*, *>).isEmpty()) {
      state = LinkedHashMap<Any?, Any?>()
    }
    @Suppress("UNCHECKED_CAST")
    val map = state as MutableMap<Any?, Any?>
    val value = Any::class.java.cast(tag)!!
    map.put(Any::class.java, value)
  }

  /**
   * trySend never suspends; it returns false when the channel's buffer is full or the channel is
   * closed, and the event is then dropped.
   */
  fun enqueue(event: Event): Boolean {
    @Suppress("UNCHECKED_CAST")
    return (extra as Channel<Any?>).trySend(event).isSuccess
  }

  fun url(url: String) {
    var address = url
    if (address.startsWith("ws:", ignoreCase = true)) {
      val rest = address.substring(3)
      address = "http:" + rest
    } else if (address.startsWith("wss:", ignoreCase = true)) {
      val rest = address.substring(4)
      address = "https:" + rest
    }
    val builder = UrlBuilder(1)
    builder.parse(null, address)
    target = builder.build()
  }

  /**
   * Returns true at the first paragraph that reports stale fonts.
   */
  override fun hasStaleFonts(): Boolean {
    val list = store as ArrayList<*>
    val size = list.size
    for (i in 0 until size) {
      if ((list[i] as ParagraphInfo).intrinsics.hasStaleFonts()) {
        return true
      }
    }
    return false
  }

  /**
   * Finishes the nested collector in payload first. It then records an AnnotationValue, built from
   * the elements gathered in store, under the name held in state; HashMap.put overwrites an
   * earlier argument with the same name.
   */
  override fun visitEnd() {
    (payload as AnnotationCollector).visitEnd()
    val collector = extra as AnnotationCollector
    val name = state as Name
    val value = AnnotationValue(pd.n_2.G0(store as ArrayList<*>) as AnnotationDescriptor)
    @Suppress("UNCHECKED_CAST")
    (collector.arguments as HashMap<Any?, Any?>).put(name, value)
  }

  /**
   * The first call runs the WidthInitializer with index 0, and later calls reuse the cached value.
   */
  override fun minWidth(): Float {
    return ((target as Lazy<*>).value as Number).toFloat()
  }

  /**
   * This and the other visit callbacks forward unchanged to the collector held in target.
   */
  override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
    (target as AnnotationCollector).visitEnum(name, enumClassId, enumEntryName)
  }

  override fun visitArray(name: Name?): ArrayArgumentVisitor? {
    return (target as AnnotationCollector).visitArray(name)
  }

  /**
   * Reads the lazy built with WidthInitializer index 1 and caches it after the first call.
   */
  override fun maxWidth(): Float {
    return ((state as Lazy<*>).value as Number).toFloat()
  }

  override fun visitAnnotation(classId: ClassId, name: Name?): ArgumentVisitor? {
    return (target as AnnotationCollector).visitAnnotation(classId, name)
  }

  /**
   * Registers the listener under the lock held in target. If an earlier onFirstSubscriber failure
   * is stored in payload, the listener is told at once and Subscriptions.EMPTY is returned.
   * Otherwise the packed counter in store is incremented, and the subscriber that brings the count
   * to 1 runs onFirstSubscriber. The returned Registration wraps a RemoveListenerAction carrying
   * the listener and the generation seen at subscribe time.
   */
  fun subscribe(listener: ErrorListener, onFirstSubscriber: (() -> Any?)?): Subscription {
    val generation = Ref.IntRef()
    generation.element = -1
    var isFirst = false
    synchronized(target as Any) {
      val error = payload as Throwable?
      if (error != null) {
        listener.onError(error)
        return Subscriptions.EMPTY
      }
      // Low 27 bits count subscribers, the 4 bits above hold the generation
      val counter: AtomicInteger = store as VersionCounter
      var current: Int
      var next: Int
      // Example: a counter of 0x08000002 (generation 1, two subscribers) becomes 0x08000003, so
      // the count is 3, isFirst is false and the generation is 1.
      do {
        current = counter.get()
        next = current + 1
      } while (!counter.compareAndSet(current, next))
      isFirst = (0x7ffffff and next) == 1
      generation.element = (next ushr 27) and 0xf
      @Suppress("UNCHECKED_CAST")
      (extra as GrowableArray<Any?>).add(listener)
    }
    // The callback runs outside the lock, so other subscribers can register while it runs, and
    // they are in the list if it then fails.
    if (isFirst && onFirstSubscriber != null) {
      try {
        onFirstSubscriber.invoke()
      } catch (e: Throwable) {
        synchronized(target as Any) {
          // Only the first failure is kept. Every listener present is notified, the list is
          // emptied, and the counter is reset to a count of 0 with the generation advanced by one,
          // wrapping from 15 to 0.
          if (payload as Throwable? == null) {
            payload = e
            @Suppress("UNCHECKED_CAST")
            val listeners = extra as GrowableArray<Any?>
            val content = listeners.content
            val count = listeners.size
            for (i in 0 until count) {
              (content[i] as ErrorListener).onError(e)
            }
            @Suppress("UNCHECKED_CAST")
            (extra as GrowableArray<Any?>).clear()
            val counter: AtomicInteger = store as VersionCounter
            var current: Int
            // For example, 0x08000003 is replaced by 0x10000000.
            do {
              current = counter.get()
            } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
          }
        }
      }
    }
    val unsubscribe = RemoveListenerAction(listener, this, generation, 1)
    val subscription = Registration()
    subscription.action = unsubscribe
    subscription.counter = VersionCounter(0)
    return subscription
  }

  /**
   * Appends without removing earlier values of the same name, unlike header.
   */
  fun addHeader(name: String, value: String) {
    (store as HeaderBuilder).add(name, value)
  }

  /**
   * Collects the name of every unset field in a fixed order before failing; with only target and
   * state unset, the message is "Missing required properties: surface dynamicRange".
   */
  fun buildOutputConfig(): OutputDescriptor {
    var missing: String = if (target == null) {
      " surface"
    } else {
      ""
    }
    if (payload == null) {
      missing = missing + " sharedSurfaces"
    }
    if (store == null) {
      missing = missing + " mirrorMode"
    }
    if (extra == null) {
      missing = missing + " surfaceGroupId"
    }
    if (state == null) {
      missing = missing + " dynamicRange"
    }
    if (!missing.isEmpty()) {
      throw IllegalStateException("Missing required properties:" + missing)
    }
    return OutputDescriptor(
      target as SurfaceRef,
      payload as List<*>,
      store as Int?,
      extra as Int?,
      state as RangeProfile
    )
  }

  /**
   * Only the url is required. Tags are copied into an unmodifiable map so that later tag calls do
   * not change a built request, and an empty map becomes emptyMap().
   */
  fun buildRequest(): HttpRequest {
    val url = target as Url? ?: throw IllegalStateException("url == null")
    val method = payload as String?
    val headers = (store as HeaderBuilder).build()
    val body = extra as Body?
    val tags = state as LinkedHashMap<*, *>
    val immutableTags: Map<*, *> = if (tags.isEmpty()) {
      emptyMap<Any?, Any?>()
    } else {
      Collections.unmodifiableMap(LinkedHashMap(tags))
    }
    return HttpRequest(url, method, headers, body, immutableTags)
  }

  /**
   * An empty directive string removes every Cache-Control header; otherwise header replaces all
   * existing values with this one.
   */
  fun cacheControl(cacheControl: CacheDirective) {
    val value = cacheControl.toString()
    if (value.length == 0) {
      (store as HeaderBuilder).removeAll("Cache-Control")
      return
    }
    header("Cache-Control", value)
  }

  /**
   * Removal happens under the lock held in target, and ArrayList.remove drops only the first equal
   * entry.
   */
  fun removeCallback(callback: HandlerCallback) {
    synchronized(target as Any) {
      (store as ArrayList<*>).remove(callback)
    }
  }

  override fun visit(name: Name?, value: Any?) {
    (target as AnnotationCollector).visit(name, value)
  }

  /**
   * The legacy flag comes from the camera spec that the factory's camera manager returns for
   * params.cameraId; everything else is passed through from the fields and arguments.
   */
  fun createSession(
    session: CaptureSession,
    streamToSurfaceMap: Map<*, *>,
    outputToSurfaceMap: Map<*, *>
  ): SynchronizedSession {
    val callbacks = target as StateCallbacks
    val params = payload as SessionParams
    val sessionType = params.sessionType
    val options = store as CaptureOptions
    val quirks = state as SessionQuirks
    val factory = extra as SessionFactory
    val spec = factory.cameraManager.getSpec(params.cameraId)
    val legacy = CameraSpec.isLegacy(spec)
    return SynchronizedSession(
      session, callbacks, sessionType, streamToSurfaceMap, outputToSurfaceMap, options, quirks, legacy
    )
  }

  override fun visitClassLiteral(name: Name?, value: ClassLiteral) {
    (target as AnnotationCollector).visitClassLiteral(name, value)
  }

  /**
   * Builds the surface info for both cameras from the entry key's OutputPair and each edge's
   * stream resolution. A camera is passed only when its edge has a transform, and null is passed
   * otherwise.
   */
  fun linkOutput(
    primaryCamera: CameraEndpoint?,
    secondaryCamera: CameraEndpoint?,
    primaryEdge: OutputEdge,
    secondaryEdge: OutputEdge,
    entry: Map.Entry<*, *>
  ) {
    val value = entry.value as OutputEdge
    Logger.d("DualSurfaceProcessorNode", "     -> outputEdge = " + value)
    val primarySize: Size = primaryEdge.streamSpec.resolution
    val primaryCrop: Rect = (entry.key as OutputPair).primary.cropRect
    val primaryTarget = if (primaryEdge.hasTransform) primaryCamera else null
    val primaryRotation = (entry.key as OutputPair).primary.rotationDegrees
    val primaryMirroring = (entry.key as OutputPair).primary.mirroring
    val primaryInfo = OutputSurfaceInfo(primarySize, primaryCrop, primaryTarget, primaryRotation, primaryMirroring)
    val secondarySize: Size = secondaryEdge.streamSpec.resolution
    val secondaryCrop: Rect = (entry.key as OutputPair).secondary.cropRect
    val secondaryTarget = if (secondaryEdge.hasTransform) secondaryCamera else null
    val secondaryRotation = (entry.key as OutputPair).secondary.rotationDegrees
    val secondaryMirroring = (entry.key as OutputPair).secondary.mirroring
    val secondaryInfo = OutputSurfaceInfo(
      secondarySize, secondaryCrop, secondaryTarget, secondaryRotation, secondaryMirroring
    )
    val format = (entry.key as OutputPair).primary.format
    // From this point the consumer edge in entry.value is checked and marked linked; this must run
    // on the main thread, and a closed edge is rejected.
    Threads.checkMainThread()
    value.checkNotClosed()
    android.support.v4.media.session.b_2.n("Consumer can only be linked once.", !value.linked)
    value.linked = true
    val holder = value.surfaceHolder
    // When the surface holder's future completes, LinkFunction transforms the result and
    // MergedCallback is attached to it; both stages receive the value of
    // com.bumptech.glide.e_2.H().
    FutureUtils.addCallback(
      FutureUtils.transform(
        holder.future(),
        LinkFunction(value, holder, format, primaryInfo, secondaryInfo),
        com.bumptech.glide.e_2.H()
      ),
      MergedCallback(13, this, value, false),
      com.bumptech.glide.e_2.H()
    )
  }

  /**
   * Under the lock held in target, the active listener array in extra is swapped with the spare
   * one in state, so later subscribers go into the other array. The counter is reset to a count of
   * 0 with the next generation, action runs over the old listeners, and that array is then cleared
   * for reuse.
   */
  fun swapListeners(action: (Any?) -> Any?) {
    synchronized(target as Any) {
      @Suppress("UNCHECKED_CAST")
      val current = extra as GrowableArray<Any?>
      extra = state as GrowableArray<*>
      state = current
      val counter: AtomicInteger = store as VersionCounter
      var value: Int
      do {
        value = counter.get()
      } while (!counter.compareAndSet(value, ((((value ushr 27) and 0xf) + 1) and 0xf) shl 27))
      val count = current.size
      for (i in 0 until count) {
        action.invoke(current.get(i))
      }
      current.clear()
    }
  }

  /**
   * The directory name is a random UUID created once and committed synchronously to the
   * preferences, so the cache stays at cacheDir/ExpoVideoCache/<uuid> across runs. A cleared
   * context reference raises AppException(6).
   */
  fun getCacheDirectory(): File {
    val preferences = store as SharedPreferences
    var string = preferences.getString("cacheDir", null)
    if (string == null) {
      string = UUID.randomUUID().toString()
      preferences.edit().putString("cacheDir", string).commit()
    }
    val context = (target as WeakReference<*>).get() as Context? ?: throw AppException(6)
    val cacheDir = context.cacheDir
    val file = File(cacheDir, "ExpoVideoCache")
    val directory = File(file, string)
    if (!directory.exists()) {
      directory.mkdirs()
    }
    return directory
  }

  /**
   * The name and value are checked before anything changes; then every existing value of that name
   * is replaced by this single one.
   */
  fun header(name: String, value: String) {
    val builder = store as HeaderBuilder
    Util.checkName(name)
    Util.checkValue(value, name)
    builder.removeAll(name)
    builder.addUnchecked(name, value)
  }

  /**
   * Replaces the builder as a whole, which drops headers added earlier.
   */
  fun headers(headers: HeaderList) {
    store = headers.newBuilder()
  }

  /**
   * An empty method is refused. POST, PUT, PATCH, PROPPATCH and REPORT must have a body, and a
   * body is refused when com.facebook.imagepipeline.nativecode.b_2.s returns false for the method.
   * The fields change only after all checks pass.
   */
  fun method(method: String, body: Body?) {
    if (method.length <= 0) {
      throw IllegalArgumentException("method.isEmpty() == true")
    }
    if (body == null) {
      if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT") {
        val message = "method " + method + " must have a request body."
        throw IllegalArgumentException(message.toString())
      }
    } else if (!com.facebook.imagepipeline.nativecode.b_2.s(method)) {
      val message = "method " + method + " must not have a request body."
      throw IllegalArgumentException(message.toString())
    }
    payload = method
    extra = body
  }

  /**
   * Channel.close returns true only for the call that actually closes the channel, so the drain
   * runs once. Items still buffered are moved into the queue and, if there are any, handed to the
   * function in target before the queue is cleared.
   */
  fun closeWithError(e: Throwable) {
    @Suppress("UNCHECKED_CAST")
    val queue = state as ArrayDeque<Any?>
    @Suppress("UNCHECKED_CAST")
    val channel = extra as Channel<Any?>
    if (channel.close(e)) {
      var result = channel.tryReceive()
      while (result.isSuccess) {
        queue.addLast(result.getOrThrow())
        result = channel.tryReceive()
      }
      if (!queue.isEmpty()) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(pd.n_2.S0(queue))
        queue.clear()
      }
    }
  }

  /**
   * Fails while any player is active. The old cache is released before a new DiskCache opens on
   * the same directory, and the new size is saved with apply, which writes in the background.
   */
  fun setCacheSize(newSize: Long) {
    clearCacheCheck()
    (state as DiskCache).release()
    (store as SharedPreferences).edit().putLong("cacheSize", newSize).apply()
    extra = LruEvictor(newSize)
    state = DiskCache(getCacheDirectory(), extra as LruEvictor, payload as DatabaseProvider)
  }

  companion object {
    @JvmField
    var instance: VideoCacheManager? = null

    // Collects queued items into batches and hands each batch to the handler
    @JvmStatic
    suspend fun runBatches(manager: VideoCacheManager) {
      @Suppress("UNCHECKED_CAST")
      val channel = manager.extra as Channel<Any?>
      @Suppress("UNCHECKED_CAST")
      val queue = manager.state as ArrayDeque<Any?>
      try {
        // Each round suspends for one item, then keeps draining and calling the handler in payload
        // while the queue is not empty. For example, with 3 items, a handler that takes 2 leaves
        // 1, so the loop drains again and retries. A handler that takes none sends the loop back
        // to receive, and the leftovers are kept.
        while (true) {
          queue.addLast(channel.receive())
          while (!queue.isEmpty()) {
            var result = channel.tryReceive()
            while (result.isSuccess) {
              queue.addLast(result.getOrThrow())
              result = channel.tryReceive()
            }
            val sizeBefore = queue.size
            @Suppress("UNCHECKED_CAST")
            (manager.payload as suspend (ArrayDeque<Any?>) -> Any?).invoke(queue)
            // Wait for new items when the handler took nothing from the batch
            if (sizeBefore == queue.size) {
              break
            }
          }
        }
      } catch (e: Throwable) {
        // Any failure, including cancellation, closes the channel with that error and flushes the
        // remaining items before the error is rethrown.
        manager.closeWithError(e)
        throw e
      }
    }

    @JvmStatic
    fun clearCacheCheck() {
      // Refuses to go on while PlayerManager lists any active player; on the main thread it only
      // logs a warning and continues.
      if (!PlayerManager.activePlayers.isEmpty()) {
        throw VideoException("Cannot clear cache while there are active players", null)
      }

      val isMainThread = Looper.myLooper() == Looper.getMainLooper()
      if (isMainThread) {
        Log.w(
          "ExpoVideo",
          "Clearing cache on the main thread, this might cause performance issues"
        )
      }
    }
  }
}
