/*
 * Registers one named property with a PropertyRegistrar, choosing its argument types and its
 * returned definition from the kind fixed at construction. Every branch builds an array of
 * ClassCacheEntry values, one per argument, with a ComposeFunctionHolder of ComposeNode first. It
 * hands that array to register under property.name and then returns either a FunctionDefinition or
 * a ComposeProperty. Only the name is read from the v_2 argument.
 */
package app.ui.descriptors

import Jd.v_2
import app.cache.FunctionDefinition
import app.compose.ComposeNode
import app.compose.ComposeProperty
import app.conversion.TypeConversions
import app.definition.PropertyRegistrar
import app.metadata.TypeFactory
import app.typeinfo.LazyType
import app.types.ClassCacheEntry
import app.types.ClassCacheHolder
import app.util.MathUtil
import expo.modules.kotlin.views.ComposeFunctionHolder
import expo.modules.ui.SnackbarShowOptions
import kotlin.reflect.typeOf

/**
 * Both fields are exposed to Java as fields, and kind never changes, so every call on one instance
 * takes the same branch.
 */
class ViewPropertyDefiner(
	@JvmField val registrar: PropertyRegistrar,
	@JvmField val kind: Int
) {
	/**
	 * Returns Any because the branches yield two unrelated types. Registration happens before the
	 * result is built, so if register throws, no result is returned.
	 */
	fun defineProperty(property: v_2<*>): Any {
		// Each argument type comes from the shared cache; otherwise it is built lazily,
		// falling back to the reflected type when that fails.
		return when(kind) {
			// Kind 0 registers two arguments, the holder and an Int, and returns
			// FunctionDefinition with 1.
			0 -> {
				registrar.register(
					property.name,
					arrayOf(
						ClassCacheHolder.entries[Pair(ComposeFunctionHolder::class, false)]
							?: ClassCacheEntry(
								runCatching {
									// The cache key holds only the raw class with false, so a
									// cached ComposeFunctionHolder entry is used whatever its type
									// argument. An entry built here goes to register only and is
									// not stored back in ClassCacheHolder.entries.
									LazyType(
										MathUtil.toDescriptor(
											TypeFactory.genericType(
												ComposeFunctionHolder::class.java,
												false,
												listOf(TypeFactory.classType(ComposeNode::class.java, false, null))
											)
										)
									) { typeOf<ComposeFunctionHolder<ComposeNode>>() }
								}.getOrNull()
									?: TypeConversions.toLazyType(typeOf<ComposeFunctionHolder<ComposeNode>>()),
								null
							),
						ClassCacheHolder.entries[Pair(Int::class, false)]
							?: ClassCacheEntry(
								runCatching {
									LazyType(MathUtil.toDescriptor(TypeFactory.intType)) { typeOf<Int>() }
								}.getOrNull() ?: TypeConversions.toLazyType(typeOf<Int>()),
								null
							)
					)
				)
				FunctionDefinition(property.name, 1)
			}
			// Kind 1 swaps the Int for SnackbarShowOptions and, like kind 0, returns
			// FunctionDefinition with 1.
			1 -> {
				registrar.register(
					property.name,
					arrayOf(
						ClassCacheHolder.entries[Pair(ComposeFunctionHolder::class, false)]
							?: ClassCacheEntry(
								runCatching {
									LazyType(
										MathUtil.toDescriptor(
											TypeFactory.genericType(
												ComposeFunctionHolder::class.java,
												false,
												listOf(TypeFactory.classType(ComposeNode::class.java, false, null))
											)
										)
									) { typeOf<ComposeFunctionHolder<ComposeNode>>() }
								}.getOrNull()
									?: TypeConversions.toLazyType(typeOf<ComposeFunctionHolder<ComposeNode>>()),
								null
							),
						ClassCacheHolder.entries[Pair(SnackbarShowOptions::class, false)]
							?: ClassCacheEntry(
								runCatching {
									// The class type carries
									// SnackbarShowOptionsAccessor.classDescriptor, so the lazy
									// type has that class's property list. If building it throws,
									// runCatching yields null and the elvis falls back to
									// converting typeOf.
									LazyType(
										MathUtil.toDescriptor(
											TypeFactory.classType(
												SnackbarShowOptions::class.java,
												false,
												SnackbarShowOptionsAccessor.classDescriptor
											)
										)
									) { typeOf<SnackbarShowOptions>() }
								}.getOrNull() ?: TypeConversions.toLazyType(typeOf<SnackbarShowOptions>()),
								null
							)
					)
				)
				FunctionDefinition(property.name, 1)
			}
			// Kind 2 registers three arguments, the holder and then two Ints, and returns
			// ComposeProperty instead of a FunctionDefinition.
			2 -> {
				registrar.register(
					property.name,
					arrayOf(
						ClassCacheHolder.entries[Pair(ComposeFunctionHolder::class, false)]
							?: ClassCacheEntry(
								runCatching {
									LazyType(
										MathUtil.toDescriptor(
											TypeFactory.genericType(
												ComposeFunctionHolder::class.java,
												false,
												listOf(TypeFactory.classType(ComposeNode::class.java, false, null))
											)
										)
									) { typeOf<ComposeFunctionHolder<ComposeNode>>() }
								}.getOrNull()
									?: TypeConversions.toLazyType(typeOf<ComposeFunctionHolder<ComposeNode>>()),
								null
							),
						ClassCacheHolder.entries[Pair(Int::class, false)]
							?: ClassCacheEntry(
								runCatching {
									LazyType(MathUtil.toDescriptor(TypeFactory.intType)) { typeOf<Int>() }
								}.getOrNull() ?: TypeConversions.toLazyType(typeOf<Int>()),
								null
							),
						ClassCacheHolder.entries[Pair(Int::class, false)]
							?: ClassCacheEntry(
								runCatching {
									// This second Int slot repeats the first slot's lookup, so
									// both receive the same cached entry when one exists, or two
									// separately built ones when it does not.
									LazyType(MathUtil.toDescriptor(TypeFactory.intType)) { typeOf<Int>() }
								}.getOrNull() ?: TypeConversions.toLazyType(typeOf<Int>()),
								null
							)
					)
				)
				ComposeProperty(property.name)
			}
			else -> {
				// Any other kind, for example 3 or -1, registers exactly the kind 2 argument list
				// and also returns ComposeProperty.
				registrar.register(
					property.name,
					arrayOf(
						ClassCacheHolder.entries[Pair(ComposeFunctionHolder::class, false)]
							?: ClassCacheEntry(
								runCatching {
									LazyType(
										MathUtil.toDescriptor(
											TypeFactory.genericType(
												ComposeFunctionHolder::class.java,
												false,
												listOf(TypeFactory.classType(ComposeNode::class.java, false, null))
											)
										)
									) { typeOf<ComposeFunctionHolder<ComposeNode>>() }
								}.getOrNull()
									?: TypeConversions.toLazyType(typeOf<ComposeFunctionHolder<ComposeNode>>()),
								null
							),
						ClassCacheHolder.entries[Pair(Int::class, false)]
							?: ClassCacheEntry(
								runCatching {
									LazyType(MathUtil.toDescriptor(TypeFactory.intType)) { typeOf<Int>() }
								}.getOrNull() ?: TypeConversions.toLazyType(typeOf<Int>()),
								null
							),
						ClassCacheHolder.entries[Pair(Int::class, false)]
							?: ClassCacheEntry(
								runCatching {
									LazyType(MathUtil.toDescriptor(TypeFactory.intType)) { typeOf<Int>() }
								}.getOrNull() ?: TypeConversions.toLazyType(typeOf<Int>()),
								null
							)
					)
				)
				ComposeProperty(property.name)
			}
		}
	}
}
