/*
 * Serves one of two roles, fixed by which constructor was used. Built with a resolver context, it
 * reads a type's annotation qualifiers using the context's lazily loaded defaults, then returns
 * the root TypeAndDefaults followed by everything the traversal function reaches from it. Built
 * with a looper, it posts update or release tasks to a handler on that looper, and the release
 * path also arms a delayed fallback on a main-looper handler. Each role's methods cast the fields
 * to that role's types, so calling them on the other kind of instance throws a ClassCastException.
 */
package app.util

import android.content.Context
import android.os.Looper
import annotated.TypeContainer
import annotations.ApplicabilityType
import annotations.QualifierDefaults
import components.ResolverHolder
import descriptors.ClassDescriptor
import descriptors.TypeParameter
import functional.SwitchFunction
import javadescriptors.JavaTypeParameter
import markers.TypeMarker
import media.ComponentHolder
import names.QualifiedName
import qualifiers.Nullability
import qualifiers.NullabilityStatus
import qualifiers.TypeAndDefaults
import resolution.Descriptors
import resolve.ResolverContext
import tasks.SwitchRunnable
import typecheck.TypeChecks
import types.Enhancements
import types.SimpleType
import types.SimpleTypeSystem
import types.TypeRef
import typesystem.TypeSystemContext

import java.util.ArrayList

import kotlin.Lazy

/**
 * Holds either a type-resolution context or a pair of handlers driving a held component;
 * the constructor that was used decides what the fields contain.
 */
class ContainerController {

    @JvmField
    val source: Any?

    @JvmField
    var enabled: Boolean = false

    @JvmField
    val container: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    var pending: Boolean = false

    constructor(
        source: TypeContainer?,
        enabled: Boolean,
        containerContext: ResolverContext,
        applicability: ApplicabilityType?,
        pending: Boolean
    ) {
        this.source = source
        this.enabled = enabled
        this.container = containerContext
        this.secondary = applicability
        this.pending = pending
    }

    /**
     * Leaves enabled and pending false. The holder keeps the application context, the first
     * handler runs on the given looper and the second on the main looper.
     */
    constructor(context: Context, looper: Looper, factory: HandlerFactory) {
        source = ComponentHolder(context.applicationContext)
        container = factory.createHandler(looper, null)
        secondary = factory.createHandler(Looper.getMainLooper(), null)
    }

    fun update(enable: Boolean, keep: Boolean) {
        val handler = container as ThreadHandler
        // Only enable and keep both true skip the fallback; any other pair, such as (true, false)
        // or (false, true), takes the release path.
        if (enable && keep) {
            handler.post(UpdateTask(this, enable, keep))
            return
        }
        val holder = source as ComponentHolder
        // a fallback task runs on the second handler after a delay, alongside the posted update
        val timeout = SwitchRunnable(25, holder)
        (secondary as ThreadHandler).handler.postDelayed(timeout, 1000L)
        handler.post(ReleaseTask(this, timeout, enable, keep))
    }

    fun setPending(value: Boolean) {
        // Work happens only on a real change and only while enabled. For example, pending going
        // from false to true while enabled posts an UpdateTask, while true to false takes the
        // release path.
        if (pending != value) {
            pending = value
            if (enabled) {
                update(true, value)
            }
        }
    }

    fun getTypeQualifiers(type: TypeMarker): ArrayList<Any?> {
        val context = container as ResolverContext
        // Reading value forces the lazy defaults on first use; a null result is passed to the
        // extractor as it is.
        val defaults = (context.defaultQualifiers as Lazy<*>).value as QualifierDefaults?
        val extractor = (context.components as ResolverHolder).qualifierExtractor
        val qualifiers = extractor.extract(defaults, (type as TypeRef).annotations)
        val root = TypeAndDefaults(type, qualifiers, null)
        val children = SwitchFunction(28, this)
        val list = ArrayList<Any?>(1)
        collectAll(root, list, children)
        return list
    }

    companion object {

        /** Adds [from] and, depth first, everything reachable through [getter]. */
        @JvmStatic
        fun collectAll(from: Any?, target: ArrayList<Any?>, getter: SwitchFunction) {
            // Each node is added before its children, so the list comes out in pre-order; a null
            // child iterable ends that branch.
            target.add(from)
            val list = getter.invoke(from) as Iterable<*>?
            if (list != null) {
                for (element in list) {
                    collectAll(element, target, getter)
                }
            }
        }

        @JvmStatic
        fun boundsNullability(parameter: TypeParameter): NullabilityStatus? {
            if (parameter is JavaTypeParameter) {
                val upperBounds: List<*> = parameter.upperBounds
                if (upperBounds.all { TypeChecks.isError(it as TypeMarker) }) {
                    return null
                }
                val enhancedBounds: List<*> = if (upperBounds.any { nullabilityOf(it as TypeMarker) != null }) {
                    upperBounds
                } else if (upperBounds.any { Enhancements.enhancementOf(it as TypeRef) != null }) {
                    upperBounds.mapNotNull { Enhancements.enhancementOf(it as TypeRef) }
                } else {
                    return null
                }
                val nullability = if (enhancedBounds.any { !TypeChecks.isNullableType(it as TypeMarker) }) {
                    Nullability.NOT_NULL
                } else {
                    Nullability.NULLABLE
                }
                // The identity check is true only when the bounds came from mapNotNull, that is,
                // from enhancements.
                return NullabilityStatus(nullability, enhancedBounds !== upperBounds)
            }
            return null
        }

        @JvmStatic
        fun qualifiedNameOf(type: SimpleType): QualifiedName? {
            val typeSystem: TypeSystemContext = SimpleTypeSystem.instance
            val declaration = type.typeConstructor().declaration()
            val descriptor = declaration as? ClassDescriptor
            if (descriptor != null) {
                return Descriptors.qualifiedNameOf(descriptor)
            }
            return null
        }

        @JvmStatic
        fun nullabilityOf(type: TypeMarker): Nullability? {
            val lower = TypeChecks.asFlexibleType(type)?.let { TypeChecks.lowerBound(it) }
                ?: TypeChecks.asSimpleType(type)!!
            if (TypeChecks.isMarkedNullable(lower)) {
                return Nullability.NULLABLE
            }
            val upper = TypeChecks.asFlexibleType(type)?.let { TypeChecks.upperBound(it) }
                ?: TypeChecks.asSimpleType(type)!!
            if (!TypeChecks.isMarkedNullable(upper)) {
                return Nullability.NOT_NULL
            }
            return null
        }
    }
}
