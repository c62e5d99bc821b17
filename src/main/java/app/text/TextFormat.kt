/*
 * Stateless helpers on a single object that turn codes into names, join strings and numbers, fill
 * maps, pass messages to logging and failure handlers, and release resources. Each function works
 * only on its arguments and on the static handlers it calls, and no state is kept between calls,
 * so they can be called in any order. Builder-taking functions change the caller's builder in
 * place.
 */
package app.text

import android.content.res.TypedArray
import android.graphics.Color
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.util.Logger
import logging.AppLog
import result.FailureResult
import errors.ErrorHandler
import reflection.FunctionRef
import fullscreen.Source
import fullscreen.SourceWrapper
import failure.FailureHandler
import maps.MapUtils
import registry.Registry
import state.ComposeState
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.p_2
import kotlin.jvm.internal.y_2

object TextFormat {
    /**
     * Only 1 to 4 have names; any other value returns the four-letter text "null", not a null
     * reference.
     */
    @JvmStatic
    fun kindName(kind: Int): String = when (kind) {
        1 -> "DECLARATION"
        2 -> "FAKE_OVERRIDE"
        3 -> "DELEGATION"
        4 -> "SYNTHESIZED"
        else -> "null"
    }

    /**
     * Adds first, then scales, then rounds half up, e.g. 0.25 and 0.5 at scale 2 give 1.5, which
     * rounds to 2.
     */
    @JvmStatic
    fun roundScaledSum(a: Float, b: Float, scale: Float): Int = Math.round((a + b) * scale)

    /**
     * Int arithmetic wraps on overflow, e.g. hash 10, offset 2 and multiplier 31 give 372.
     */
    @JvmStatic
    fun combineHash(base: ComposeState, offset: Int, multiplier: Int): Int =
        (base.hashCode() + offset) * multiplier

    /**
     * Always returns FailureResult(0), whatever the handler does with the message.
     */
    @JvmStatic
    fun reportFailure(msg: String): FailureResult {
        FailureHandler.handle(msg)
        return FailureResult(0)
    }

    @JvmStatic
    fun functionOf(owner: Class<*>, name: String, sig: String, id: Int, factory: y_2): FunctionRef =
        factory.f(p_2(owner, name, sig, id))

    /**
     * Mutates the caller's builder, so the result includes anything already in it, e.g. "id=" plus
     * 42 and "ms" gives "id=42ms".
     */
    @JvmStatic
    fun appendLongAndString(prefix: Long, suffix: String, sb: StringBuilder): String {
        sb.append(prefix)
        sb.append(suffix)
        return sb.toString()
    }

    /**
     * Ints are appended as decimal text, e.g. "w=", 3, ",h=", 4, "" gives "w=3,h=4".
     */
    @JvmStatic
    fun joinMixed(a: String, b: Int, c: String, d: Int, e: String): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    /**
     * Class.toString adds a "class " or "interface " prefix before the name.
     */
    @JvmStatic
    fun prefixWithClass(suffix: String, cls: Class<*>): String = cls.toString() + suffix

    @JvmStatic
    fun concatStrings(a: String, b: String): String = a + b

    /**
     * The Uri's text is placed between a and b.
     */
    @JvmStatic
    fun buildUriString(a: String, b: String, uri: Uri): String =
        StringBuilder(a).append(uri).append(b).toString()

    @JvmStatic
    fun concatThree(a: String, b: String, c: String): String = a + b + c

    @JvmStatic
    fun concatFive(a: String, b: String, c: String, d: String, e: String): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    /**
     * The returned string covers the whole builder, including earlier content.
     */
    @JvmStatic
    fun appendClassName(serializer: y_2, cls: Class<*>, sb: StringBuilder): String {
        sb.append(serializer.b(cls))
        return sb.toString()
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    @JvmStatic
    fun newMixedBuilder(a: String, b: Int, c: String, d: Int, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun newFiveBuilder(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun singleMap(key: String, value: String): Map<String, String> = MapUtils.mapOf(Pair(key, value))

    /**
     * key1 gets scale and key2 gets v1; if both keys are equal, v1 wins because it is written
     * second.
     */
    @JvmStatic
    fun putIntPair(scale: Int, hashMap: HashMap<String, Int>, key1: String, v1: Int, key2: String) {
        hashMap[key1] = scale
        hashMap[key2] = v1
    }

    /**
     * The registry receives a SourceWrapper, never the raw source.
     */
    @JvmStatic
    fun registerAdapter(source: Source, registry: Registry) { registry.register(SourceWrapper(source)) }

    // Releases the resource in the way its type requires; unknown types are rejected.
    @JvmStatic
    fun closeResource(closeable: AutoCloseable?) {
        // Branches are tested in order and the first match wins; null matches no type check and
        // goes to the else branch.
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is ExecutorService -> if (closeable !== ForkJoinPool.commonPool()) {
                var completed = closeable.isTerminated
                if (!completed) {
                    closeable.shutdown()
                    var interrupted = false
                    // Waits in one-day slices until the executor reports that it has terminated.
                    while (!completed) {
                        try {
                            completed = closeable.awaitTermination(1, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            // Only the first interrupt escalates to shutdownNow; later interrupts
                            // are absorbed, and waiting goes on.
                            if (!interrupted) {
                                closeable.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    // Restores the interrupt flag that was swallowed, so callers can still see it.
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }
            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm -> closeable.release()
            else -> throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun requireNull(value: Any?) {
        // Accepts only null; any object throws.
        if (value != null) throw ClassCastException()
    }

    @JvmStatic
    fun logMessage(prefix: String, number: Int, tag: String) {
        // The number is appended as decimal text after the prefix.
        Logger.log(tag, StringBuilder(prefix).append(number).toString())
    }

    @JvmStatic
    fun logText(prefix: String, text: String) {
        AppLog.log(StringBuilder(prefix).append(text).toString())
    }

    @JvmStatic
    fun logTagged(prefix: String, message: String, tag: String) {
        Logger.log(tag, StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun appendColors(builder: StringBuilder, c1: Color, separator: String, c2: Color, suffix: String) {
        // Each Color is appended through its toString.
        builder.append(c1)
        builder.append(separator)
        builder.append(c2)
        builder.append(suffix)
    }

    @JvmStatic
    fun putEntries(
        map: HashMap<String, Int?>,
        firstKey: String,
        firstValue: Int?,
        secondValue: Int,
        secondKey: String
    ) {
        // firstValue may be null and is then stored as a null value under firstKey.
        map[firstKey] = firstValue
        map[secondKey] = secondValue
    }

    /**
     * Same shape as reportFailure, but routes the message to ErrorHandler.
     */
    @JvmStatic
    fun reportFault(msg: String): FailureResult {
        ErrorHandler.handle(msg)
        return FailureResult(0)
    }

    @JvmStatic
    fun alignmentName(alignment: Int): String = when (alignment) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        // Values outside 1 to 9 throw NullPointerException instead of returning a name.
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }
}
