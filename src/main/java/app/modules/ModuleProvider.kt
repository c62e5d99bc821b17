/*
 * Acts as one callback whose invoke returns one of many unrelated values, picked by the integer id
 * fixed at construction. The two secondary constructors ignore their arguments and only set id to
 * 0 or 11. Case 0 reads a system property by reflection and turns its comma-separated longs into
 * the set of set-bit indices, and case 5 builds the generated modules list by reflection. Most
 * other cases return new objects, state holders, constants, defaults or null, and case 12 throws.
 * No state besides id is kept, so invoke can be called any number of times in any order.
 */
package app.modules

import android.util.Log
import app.access.AccessOptions
import app.actions.ActionCallback
import app.config.defaults.ColorDefaults
import app.config.defaults.ContentDefaults
import app.config.defaults.SurfaceDefaults
import app.config.defaults.TextDefaults
import app.defaults.FallbackValue
import app.dispatch3.MultiAdapter
import app.layout.LayoutDefaults
import app.net.TextFieldValue
import app.providers.GeneratedModulesList
import app.registry.RegistryEntry
import app.registry.RegistryOwner
import app.state.StateFactory
import app.status.StatusStore
import app.threadlocals.RandomProviderBase
import app.elsatro.ObjectWrapper
import com.facebook.react.bridge.ModuleSpec
import com.facebook.react.bridge.UiThreadUtil
import expo.bridge.ModulesProvider
import java.util.BitSet
import java.util.regex.Pattern

/**
 * id selects the branch of invoke; any value outside 0 to 28, negatives included, falls through to
 * the else branch.
 */
class ModuleProvider(val id: Int) : ActionCallback {
    /**
     * Discards the wrapper, so the result is the same as ModuleProvider(0).
     */
    constructor(callback: ObjectWrapper) : this(0)

    /**
     * Discards both arguments and fixes id 11, so invoke returns AccessOptions.INSTANCE.
     */
    constructor(owner: RegistryOwner, entry: RegistryEntry) : this(11)

    override operator fun invoke(): Any? {
        return when (id) {
            0 -> {
                var minQuirks = ""
                // Any failure here, such as a missing class, a missing method or a non-String
                // result, leaves minQuirks empty.
                try {
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    val get =
                        systemProperties.getMethod("get", String::class.java, String::class.java)
                    val backport = get.invoke(
                        systemProperties,
                        "ro.build.backported_fixes.alias_bitset.long_list",
                        ""
                    )
                    minQuirks = backport as String
                } catch (e: Exception) {
                }
                // Reads the comma-separated longs up to the first entry that is not a number.
                val list = buildList<Long> {
                    // An empty property splits into one empty part, which fails toLong, so the
                    // list stays empty; "1,5,x,7" yields [1, 5].
                    for (part in minQuirks.split(',')) {
                        try {
                            add(part.toLong())
                        } catch (e: NumberFormatException) {
                            break
                        }
                    }
                }
                // Each long supplies 64 bits, lowest bit first, so the list [5] sets bits 0 and 2.
                val bitSet: BitSet = BitSet.valueOf(list.toLongArray())
                val size = bitSet.size()
                if (size != 0) {
                    buildSet<Int>(size) {
                        var i = 0
                        // Bit 0 is tested with get because nextSetBit is only ever called from i +
                        // 1; nextSetBit returns -1 once no set bit remains, which ends the loop.
                        // For bits 0 and 2: add 0, jump to 2, add 2, then -1.
                        while (i >= 0) {
                            if (bitSet.get(i)) {
                                add(i)
                            }
                            // Stops before i + 1 would overflow to a negative index.
                            if (i == Int.MAX_VALUE) {
                                break
                            }
                            i = bitSet.nextSetBit(i + 1)
                        }
                    }
                } else {
                    emptySet<Int>()
                }
            }

            1 -> {
                StatusStore()
            }

            2 -> {
                CaptureRequestBuilder()
            }

            3 -> {
                // Ids 3, 7, 8 and 15 also return null, so null alone does not show that case 5
                // failed.
                null
            }

            4 -> {
                true
            }

            5 -> {
                // Any failure to construct is logged and turned into null rather than thrown.
                val expoModulesProvider = try {
                    GeneratedModulesList::class.java.getConstructor().newInstance() as ModulesProvider
                } catch (modulesProviderNotFoundException: Exception) {
                    Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", modulesProviderNotFoundException)
                    null
                }

                expoModulesProvider
            }

            6 -> {
                UiThreadUtil.a()
            }

            7 -> {
                null
            }

            8 -> {
                null
            }

            9 -> {
                // Matches one hyphen, slash or space, so splitting "a-b/c d" gives four parts.
                Pattern.compile("[-/ ]")
            }

            // The bound is exclusive: the largest draw 0x7ffeffff plus 0x10000 is exactly
            // 0x7fffffff, so the sum never overflows.
            10 -> {
                // Random value from 65536 up to Int.MAX_VALUE.
                RandomProviderBase.provider.newRandom().nextInt(0x7fff0000) + 0x10000
            }

            11 -> {
                AccessOptions.INSTANCE
            }

            12 -> {
                throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            }

            13 -> {
                mapOf(
                    "RNGestureHandlerRootView" to ModuleSpec.viewManagerSpec(MultiAdapter(16)),
                    "RNGestureHandlerButton" to ModuleSpec.viewManagerSpec(MultiAdapter(17))
                )
            }

            14 -> {
                val a1 = FallbackValue.DEFAULT
                a1
            }

            15 -> {
                null
            }

            16 -> {
                val a1 = LayoutDefaults.DEFAULT
                a1
            }

            17 -> {
                val a1 = SurfaceDefaults.DEFAULT
                a1
            }

            18 -> {
                val a1: Boolean = true
                a1
            }

            19 -> {
                val a1 = StateFactory.stateOf(TextFieldValue())
                a1
            }

            20 -> {
                val a1 = StateFactory.stateOf(false)
                a1
            }

            21 -> {
                0.0f
            }

            22 -> {
                val a1 = Unit
                a1
            }

            23 -> {
                val a1: Float = 0.0f
                a1
            }

            24 -> {
                val a1 = StateFactory.stateOf(false)
                a1
            }

            25 -> {
                val a1 = StateFactory.stateOf(false)
                a1
            }

            26 -> {
                val a1 = ContentDefaults.DEFAULT
                a1
            }

            27 -> {
                val a1 = TextDefaults.DEFAULT
                a1
            }

            28 -> {
                val a1 = ColorDefaults.PRIMARY
                a1
            }

            else -> {
                val a1 = ColorDefaults.SECONDARY
                a1
            }
        }
    }
}
