/*
 * Returns a default value chosen by the index fixed at construction. Where a case builds an
 * object, each call to invoke builds a new one, so registries, maps, handlers and scopes are not
 * shared between calls. Indices 5, 6 and 7 throw IllegalStateException instead of returning a
 * value, so any caller that reaches them fails with the message shown. Any index above 27 falls
 * through to the same TimeValue(0L) as 27.
 */
package app.bridge

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.text.StaticLayout
import android.util.Log
import display.DisplayCounter
import display.DisplayRegistry
import display.EmptyDisplayState
import expo.modules.core.interfaces.Package
import graphics.PropertyBag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import loader.LoaderConfig
import ordering.IndexComparator
import paint.PaintColors
import paint.SolidPaint
import text.TextDefaults
import timing.TimeValue
import java.util.Locale

internal class DefaultValueFactory(
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> return DefaultEntry()
            1 -> return EmptyDisplayState
            2 -> return DisplayRegistry()
            3 -> return DisplayCounter(0)
            4 -> return TextDefaults.DEFAULT
            5 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            6 -> throw IllegalStateException("KType is not available for introspected properties, should not be accessed")
            7 -> throw IllegalStateException("KType is not available for introspected properties, should not be accessed")
            8 -> return null
            9 -> return PropertyBag(LinkedHashMap())
            10 -> return null
            11 -> {
                // hwui texture allocation limit, never below 100 MiB; -1 when unavailable
                return if (Build.VERSION.SDK_INT >= 29) {
                    try {
                        val systemProperties = Class.forName("android.os.SystemProperties")
                        val method = systemProperties.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType).apply {
                            isAccessible = true
                        }
                        // Reads the property through the hidden SystemProperties.getInt by
                        // reflection, passing 100 MiB (104857600) as the default when the property
                        // is unset.
                        val propValue = method.invoke(null, "ro.hwui.max_texture_allocation_size", 100 * 1024 * 1024) as Int
                        // This works as a floor: a reported 64 MiB becomes 104857600, while 256
                        // MiB is returned unchanged.
                        if (propValue >= 100 * 1024 * 1024) {
                            propValue
                        } else {
                            100 * 1024 * 1024
                        }
                    } catch (ignored: Throwable) {
                        -1
                    }
                } else {
                    -1
                }
            }
            12 -> return Unit
            13 -> return true
            14 -> return null
            15 -> return null
            16 -> return Unit
            17 -> return LoaderConfig()
            18 -> {
                // ISO 3166 alpha-3 country code (upper case) to its locale
                return Locale.getISOCountries().associate { country ->
                    val locale = Locale("", country)
                    // The key is upper-cased with the same locale. If two countries share an
                    // alpha-3 code, associate keeps the last one.
                    locale.getISO3Country().uppercase(locale) to locale
                }
            }
            19 -> {
                // ISO 639-2 language code to its locale
                return Locale.getISOLanguages().associate { language ->
                    val locale = Locale(language)
                    // For a repeated three-letter code, associate keeps the last locale.
                    locale.getISO3Language() to locale
                }
            }
            20 -> {
                return try {
                    // Yields the reflective Method when this platform's StaticLayout.Builder
                    // declares it, otherwise null, so callers can test for the method before
                    // invoking it.
                    StaticLayout.Builder::class.java.getMethod("setUseBoundsForWidth", Boolean::class.javaPrimitiveType)
                } catch (ignored: ReflectiveOperationException) {
                    null
                }
            }
            21 -> {
                return Handler(
                    HandlerThread("FrescoAnimationWorker").apply {
                        start()
                    }.getLooper(),
                )
            }
            22 -> {
                return "[RNScreens] ReactContext missing in onHostResume! This should not happen."
            }
            23 -> {
                return try {
                    @Suppress("UNCHECKED_CAST")
                    (Va.c_2::class.java.getMethod("getPackageList").invoke(null) as List<Package>)
                        .sortedWith(IndexComparator(7))
                } catch (exception: Exception) {
                    Log.e("ExpoModulesPackage", "Couldn't get expo package list.", exception)
                    emptyList<Package>()
                }
            }
            // Each call creates a new scope on the main dispatcher.
            24 -> return CoroutineScope(Dispatchers.Main)
            25 -> return SolidPaint(PaintColors.fromArgb(1308617531))
            26 -> return null
            27 -> return TimeValue(0L)
            else -> return TimeValue(0L)
        }
    }
}
