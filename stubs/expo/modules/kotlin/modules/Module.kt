// Stand-in for Expo's Module and its definition DSL: a name, the async functions (plain or coroutine) that JS calls by name, each with the converters of the argument types that its body declares, the views that JS creates by name, and the lifecycle listeners that the host runs.
package expo.modules.kotlin.modules

import android.content.Context
import android.view.View
import app.types.ConverterProvider
import app.types.TypeMapping
import functions.FunctionHolder
import functions.StandardQueue
import functions.SuspendFunction
import js.JsHost
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import functions.AsyncFunction as AsyncFunctionComponent

abstract class Module {
    lateinit var appContext: JsHost

    abstract fun definition(): ModuleDefinitionData

    /** Sends an event to JS, a record as its map. */
    fun sendEvent(name: String, body: Any?) {
        appContext.received.add(JsHost.Message(name, app.records.RecordConverter.toJs(body)))
    }
}

class ModuleDefinitionData(val name: String, val functions: Map<String, FunctionHolder>, val views: Map<String, ViewDefinition>, val listeners: Map<String, () -> Unit>)

/** A view that JS creates by name with a props map: how the module makes it, how it takes new props and its view functions' argument types. */
class ViewDefinition(val name: String, val create: (Context, Map<String, Any?>) -> View, val setProps: (View, Map<String, Any?>) -> Unit, val functions: app.definition.PropertyRegistrar = app.definition.PropertyRegistrar())

@Suppress("FunctionName")
class ModuleDefinitionBuilder {
    private var name = ""
    private val functions = LinkedHashMap<String, FunctionHolder>()
    private val views = LinkedHashMap<String, ViewDefinition>()
    private val listeners = LinkedHashMap<String, () -> Unit>()

    fun Name(name: String) {
        this.name = name
    }

    @PublishedApi
    internal fun add(name: String, argTypes: List<KType>, body: (Array<Any?>) -> Any?) {
        val converters = argTypes.map { ConverterProvider.DEFAULT.obtainArgumentConverter(TypeMapping.toTypeArgument(it)) }
        // Every plain function is queued on StandardQueue.MAIN in this stub, while an
        // AsyncFunction in expo-modules-core runs on the module's background queue unless
        // runOnQueue picks the main one.
        functions[name] = AsyncFunctionComponent(name, converters, StandardQueue.MAIN, body)
    }

    @PublishedApi
    internal fun addSuspend(name: String, argTypes: List<KType>, body: suspend (Array<Any?>) -> Any?) {
        val converters = argTypes.map { ConverterProvider.DEFAULT.obtainArgumentConverter(TypeMapping.toTypeArgument(it)) }
        functions[name] = SuspendFunction(name, converters, StandardQueue.MAIN, body)
    }

    /** `AsyncFunction("name") Coroutine { args -> ... }`: a function whose body suspends until its result is ready. */
    fun AsyncFunction(name: String) = CoroutineFunctionBuilder(this, name)

    class CoroutineFunctionBuilder(@PublishedApi internal val owner: ModuleDefinitionBuilder, @PublishedApi internal val name: String) {
        inline infix fun Coroutine(crossinline body: suspend () -> Any?) = owner.addSuspend(name, emptyList()) { body() }

        inline infix fun <reified P0> Coroutine(crossinline body: suspend (P0) -> Any?) =
            owner.addSuspend(name, listOf(typeOf<P0>())) { body(it[0] as P0) }

        inline infix fun <reified P0, reified P1> Coroutine(crossinline body: suspend (P0, P1) -> Any?) =
            owner.addSuspend(name, listOf(typeOf<P0>(), typeOf<P1>())) { body(it[0] as P0, it[1] as P1) }

        inline infix fun <reified P0, reified P1, reified P2, reified P3, reified P4> Coroutine(crossinline body: suspend (P0, P1, P2, P3, P4) -> Any?) =
            owner.addSuspend(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>(), typeOf<P4>())) { body(it[0] as P0, it[1] as P1, it[2] as P2, it[3] as P3, it[4] as P4) }
    }

    /**
     * Plain functions take at most three arguments here, and coroutine ones take zero, one, two or
     * five, while expo-modules-core's builders accept more.
     */
    inline fun AsyncFunction(name: String, crossinline body: () -> Any?) = add(name, emptyList()) { body() }

    inline fun <reified P0> AsyncFunction(name: String, crossinline body: (P0) -> Any?) =
        add(name, listOf(typeOf<P0>())) { body(it[0] as P0) }

    inline fun <reified P0, reified P1> AsyncFunction(name: String, crossinline body: (P0, P1) -> Any?) =
        add(name, listOf(typeOf<P0>(), typeOf<P1>())) { body(it[0] as P0, it[1] as P1) }

    inline fun <reified P0, reified P1, reified P2> AsyncFunction(name: String, crossinline body: (P0, P1, P2) -> Any?) =
        add(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>())) { body(it[0] as P0, it[1] as P1, it[2] as P2) }

    fun View(definition: ViewDefinition) {
        views[definition.name] = definition
    }

    fun OnCreate(body: () -> Unit) {
        listeners["OnCreate"] = body
    }

    fun OnDestroy(body: () -> Unit) {
        listeners["OnDestroy"] = body
    }

    fun OnActivityEntersForeground(body: () -> Unit) {
        listeners["OnActivityEntersForeground"] = body
    }

    fun OnActivityEntersBackground(body: () -> Unit) {
        listeners["OnActivityEntersBackground"] = body
    }

    fun build() = ModuleDefinitionData(name, functions, views, listeners)
}

fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
    ModuleDefinitionBuilder().apply(block).build()
