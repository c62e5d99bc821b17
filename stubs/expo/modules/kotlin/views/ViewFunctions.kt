// Stand-in for Expo's view functions: a view definition declares each one by a delegated property (its argument types registered through the app's ViewPropertyDefiner), and a JS call converts its arguments by those types and runs the handler that the composed view registered under the name.
package expo.modules.kotlin.views

import app.cache.FunctionDefinition
import app.definition.PropertyRegistrar
import app.typeinfo.LazyType
import app.types.ClassCacheEntry
import app.records.RecordConverter
import app.types.ConverterProvider
import app.types.TypeMapping
import app.ui.descriptors.ResumableLambda
import app.ui.descriptors.ViewPropertyDefiner
import descriptors.TypeArgument
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * `val name by ViewFunction(registrar, kind)`: the definition of the view function [kind] describes (ViewPropertyDefiner),
 * under the property's name; with [types], a function whose argument types those lazy type sources give (TypeTokenSource).
 */
class ViewFunction(private val registrar: PropertyRegistrar, private val kind: Int, private vararg val types: () -> Any) {
    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadOnlyProperty<Any?, Any> {
        val definition = if (types.isEmpty()) ViewPropertyDefiner(registrar, kind).defineProperty(property) else {
            registrar.register(property.name, Array(types.size) { ClassCacheEntry(LazyType(null, types[it]), null) })
            FunctionDefinition(property.name, kind)
        }
        return ReadOnlyProperty { _, _ -> definition }
    }
}

object ViewFunctions {
    /**
     * Calls the view function [name] of [view] with JS arguments: each is converted by its declared type (after the
     * view itself), and the handler's result, a record as its map, goes to [onResult] as "resolve" (or the error as
     * "reject") when the function completes.
     */
    @JvmStatic
    fun call(view: ExpoComposeView, registrar: PropertyRegistrar, name: String, args: Array<Any?>, onResult: (String, Any?) -> Unit) {
        val types = registrar.functions[name] ?: throw IllegalArgumentException("No view function named $name")
        val converted = Array(args.size) { i ->
            val type = types[i + 1].type!!
            val argument = type.descriptor as? TypeArgument ?: TypeMapping.toTypeArgument(type.kType)
            ConverterProvider.DEFAULT.obtainArgumentConverter(argument).convert(args[i], null, argument.nullable)
        }
        val handler = view.scope.host.functionHandlers[name] as ResumableLambda
        CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                onResult("resolve", RecordConverter.toJs(handler(converted).takeIf { it != Unit }))
            } catch (e: Exception) {
                // Only the message is passed on, without a code; expo-modules-core rejects the JS
                // promise with the error's code as well.
                onResult("reject", e.message)
            }
        }
    }
}
