/*
 * Runs one of several small jobs, chosen by kind, on a data value whose expected type depends on
 * that kind. Kinds 1 and 4 read constants from a native modules proxy or a constants service and
 * fall back to the shared empty map. Kind 5 groups indexed entries into a sorted ArrayMap and
 * gathers duplicate keys into collision lists. Kind 6 rebuilds each exported field of a target as
 * a fresh observable property, applies a combined key update and locks the copy. The caller must
 * pair each kind with the matching data type, because every branch casts data unchecked.
 */
package app.core

import app.functions.ActionCallback
import app.util.MathUtil
import app.protocol.ProtocolTypes
import app.text.StringUtils
import app.coroutines.CoroutineBuilders
import app.dispatch.CancelAction
import app.model.ProjectResolver
import app.ui.props.StyleObservableProperty
import app.elements.ResolvedElement
import app.types.TypeProvider
import expo.modules.adapters.react.NativeModulesProxy
import expo.modules.interfaces.constants.ConstantsInterface
import app.resolve.ResolverHolder
import app.scope.ScopeWrapper
import app.project.ProjectContext
import app.modules.ModuleRegistryHolder
import app.collections.AccessUtils
import app.keys.ModuleKey
import app.results.ResolvedList
import app.entries.EntryList
import app.entries.PairKey
import app.options.ReflectiveTarget
import app.options.ResultWrapper
import app.maps.IndexedMap
import app.index.IndexEntry
import app.arrays.ArrayMap
import app.arrays.ArrayUtils
import app.arrays.CollisionList
import android.util.Log
import app.binding.ExportedValue
import java.lang.ref.Reference
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer

/**
 * A data value of the wrong type for its kind throws ClassCastException at that branch's cast,
 * before any work is done.
 */
class TaskSupplier(val kind: Int, val data: Any?) : ActionCallback {
    override fun invoke(): Any? {
        // Kinds 1 and 4 return this empty map whenever their source yields no constants.
        var constants: Map<String, Any?>?
        constants = emptyMap()
        return when (kind) {
            0 -> {
                val owner = data as ResolvedListOwner
                // The owner is wrapped in a one-element list and stored back on itself; the branch
                // returns Unit.
                val items = listOf(ResolvedItem(owner))
                owner.resolvedList = ResolvedList(items)
                Unit
            }
            1 -> {
                // A missing reference, a cleared reference and a null constants map each fall
                // through to the empty map.
                val proxyRef: Reference<*>? = (data as ModuleHolder).context().proxyReference
                if (proxyRef != null) {
                    val nativeModulesProxy: NativeModulesProxy? = proxyRef.get() as NativeModulesProxy?
                    if (nativeModulesProxy != null) {
                        val map: Map<String, Any?>? = nativeModulesProxy.constants
                        if (map != null) {
                            constants = map
                        }
                    }
                }
                constants
            }
            2 -> {
                try {
                    // Cancels with CancelAction(3); a scope without a job throws
                    // IllegalStateException, which is only logged, so the branch still returns
                    // Unit.
                    CoroutineBuilders.cancel(
                        (data as ScopeWrapper).scope,
                        CancelAction(
                            3
                        )
                    )
                } catch (e: IllegalStateException) {
                    Log.e("l", "The scope does not have a job in it")
                }
                Unit
            }
            3 -> {
                val projectContext = data as ProjectContext
                val config = projectContext.config
                val resolvers = ArrayList<ProjectResolver>()
                // The factory is called once per page, and null results are dropped. For example,
                // 3 pages with one null result give 2 resolvers before normalize.
                for (entry in config.pages.values) {
                    val resolver: ProjectResolver? = ((projectContext.storage.value as ResolverHolder).factory).create(config, entry)
                    if (resolver != null) {
                        resolvers.add(resolver)
                    }
                }
                MathUtil.normalize(resolvers).toTypedArray<ResolvedElement>()
            }
            4 -> {
                // The service is looked up by its interface class; the instance map must be a
                // LinkedHashMap or the cast throws.
                val service =
                    ((data as ModuleRegistryHolder).registry().services.instances as LinkedHashMap<*, *>)[ConstantsInterface::class.java]
                val constantsInterface = service as? ConstantsInterface
                if (constantsInterface != null) constantsInterface.constants else constants
            }
            5 -> {
                val entries = (data as EntryList).entries
                val size = entries.size
                // The map is sized for one key per entry, which is the most it can need.
                val arrayMap = ArrayMap(size)
                val count = entries.size
                for (idx in 0 until count) {
                    val entry = entries[idx] as IndexEntry
                    var value: Any? = entry
                    val extra = entry.extra
                    val entryKey = entry.key
                    // With non-null extra the key becomes PairKey(key, extra), so equal keys with
                    // different extras are kept apart.
                    val key: Any? = if (extra != null) {
                        val boxedKey: Int = entryKey
                        val pairExtra = entry.extra
                        PairKey(boxedKey, pairExtra)
                    } else {
                        entryKey
                    }
                    // A negative index means the key is absent; its complement is the insertion slot.
                    val index = arrayMap.indexOf(key)
                    val absent = if (index < 0) 1 else 0
                    val existing = if (absent != 0) null else arrayMap.valueArray[index]
                    // For a repeated key, the first entry is stored alone, the second turns it
                    // into a CollisionList of both, and later ones are appended. For example, A, B
                    // and C with one key become A, then [A, B], then [A, B, C].
                    if (existing != null) {
                        if (existing is CollisionList) {
                            existing.add(value)
                            value = existing
                        } else {
                            val emptyArray = ArrayUtils.EMPTY
                            val collisions = CollisionList(2)
                            collisions.add(existing)
                            collisions.add(value)
                            value = collisions
                        }
                    }
                    if (absent != 0) {
                        // inv() turns the negative miss result into the insertion slot, e.g. index
                        // -3 gives slot 2.
                        val insertIndex = index.inv()
                        arrayMap.keyArray[insertIndex] = key
                        arrayMap.valueArray[insertIndex] = value
                    } else {
                        // An existing key keeps its slot; only its value is replaced by the grown
                        // collision list.
                        arrayMap.valueArray[index] = value
                    }
                }
                IndexedMap(arrayMap)
            }
            6 -> {
                val source = (data as ResultWrapper).target
                val copy = ReflectiveTarget()
                // Copies every non-static exported field of the source into the new instance.
                for (field in ReflectiveTarget::class.java.declaredFields) {
                    // Static fields are excluded before any reflective read.
                    if ((field.modifiers and 8) == 0) {
                        field.isAccessible = true
                        val value = field.get(source)
                        // Fields whose value is not an ExportedValue are skipped and keep whatever
                        // the new instance's constructor gave them.
                        val exportedValueTwoWay = value as? ExportedValue<*> ?: continue
                        val name2 = field.name
                        StringUtils.startsWith(name2, "is", false)
                        val kClass = ReflectiveTarget::class
                        field.name
                        val name3 = field.name
                        if (name3.length > 0) {
                            Character.toUpperCase(name3[0])
                            name3.substring(1)
                        }
                        val receiver = CallableReference.NO_RECEIVER
                        (kClass as ClassBasedDeclarationContainer).jClass
                        val initial = exportedValueTwoWay.initialValue
                        // Each property is seeded from the source's initial value, not its current
                        // one, and is bound to the copy as owner.
                        field.set(copy, StyleObservableProperty(initial, copy))
                    }
                }
                val defaults = ResultWrapper.DEFAULT
                // The copy's current state is combined with the primary and secondary protocol
                // keys and applied to it before locked is set.
                val combined = AccessUtils.combine(
                    copy.current(), setOf<ModuleKey>(
                        ProtocolTypes.primaryKey,
                        ProtocolTypes.secondaryKey
                    )
                )
                copy.update(combined)
                copy.locked = true
                ResultWrapper(copy)
            }
            else -> {
                // Any kind outside 0 to 6, negatives included, reads the type from a TypeProvider.
                val type = (data as TypeProvider).type
                type
            }
        }
    }
}
