// Stand-in for Expo UI's module: the UI kit's views by name; each composes through the first commit's content entry or restart lambda for its kind, with its props set from JS through the props class's descriptor.
package expo.modules.ui

import app.compose.ContentScope
import app.records.RecordConverter
import app.ui.compose.ComposeDispatchLambda
import app.ui.descriptors.EventDispatchHandler
import app.ui.descriptors.ContentRenderer2
import app.ui.descriptors.SwitchPropsDescriptor
import app.ui.descriptors.SyncSwitchPropsDescriptor
import app.definition.PropertyRegistrar
import descriptors.ClassDescriptor
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionBuilder
import expo.modules.kotlin.modules.ViewDefinition
import expo.modules.kotlin.views.ExpoComposeView
import runtime.ComposerImpl

class ExpoUIModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExpoUI")
        ComposeView<SwitchProps>("Switch", SwitchPropsDescriptor.descriptor) { scope, props ->
            ComposeDispatchLambda(0, 26, scope, props, EventDispatchHandler(scope, onCheckedChange, 2)).invoke(ComposerImpl(), 0)
        }
        ComposeView<SyncSwitchProps>("SyncSwitch", SyncSwitchPropsDescriptor.descriptor) { scope, props -> ContentRenderer2.SYNC_SWITCH.invoke(scope, props) }
        InputViews()
    }
}

/** A UI kit view: an [ExpoComposeView] whose props JS sets through [descriptor] (by field name without one), which recomposes on new props and whose view functions [functions] declares. */
internal inline fun <reified P : Any> ModuleDefinitionBuilder.ComposeView(name: String, descriptor: ClassDescriptor?, functions: PropertyRegistrar = PropertyRegistrar(), crossinline content: ExpoComposeView.(ContentScope, P) -> Unit) =
    View(ViewDefinition(name, { context, js ->
        val props = P::class.java.getDeclaredConstructor().newInstance()
        RecordConverter.setProps(descriptor, props, js)
        ExpoComposeView(context, props) { scope -> content(scope, this.props as P) }.apply { compose() }
    }, { view, js ->
        view as ExpoComposeView
        RecordConverter.setProps(descriptor, view.props!!, js)
        view.compose()
    }, functions))
