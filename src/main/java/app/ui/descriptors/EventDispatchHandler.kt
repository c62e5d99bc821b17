/*
 * Turns a one-argument event callback into a dispatch on a ContentScope for a fixed
 * ComponentHolder. The kind chosen at construction decides how the raw event is cast or wrapped
 * and which PropertyRegistry.delegatedProperties entry is read. Every branch then ends in the same
 * dispatcher.dispatch(target, payload) call.
 */
package app.ui.descriptors

import app.compose.ContentScope
import app.core.ComponentHolder
import expo.modules.ui.GenericEventPayload1
import expo.modules.ui.ToggleButtonValueChangeEvent
import expo.modules.ui.textfield.KeyboardActionEvent
import expo.modules.ui.textfield.TextFieldSelectionPayload
import expo.modules.ui.textfield.TextFieldValuePayload

class EventDispatchHandler(
  @JvmField val dispatcher: ContentScope,
  @JvmField val target: ComponentHolder,
  @JvmField val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(event: Any?) {
    // If the event has the wrong type, the cast throws ClassCastException before anything is
    // dispatched.
    when (kind) {
      0 -> {
        val payload = event as ToggleButtonValueChangeEvent
        val prop = PropertyRegistry.delegatedProperties[45]
        dispatcher.dispatch(target, payload)
      }

      1 -> {
        val payload = event as ToggleButtonValueChangeEvent
        val prop = PropertyRegistry.delegatedProperties[46]
        dispatcher.dispatch(target, payload)
      }

      // Boolean events arrive unwrapped and are boxed into GenericEventPayload1, here and in the
      // else branch. A null event fails the Boolean cast.
      2 -> {
        val payload = GenericEventPayload1(event as Boolean)
        val prop = PropertyRegistry.delegatedProperties[50]
        dispatcher.dispatch(target, payload)
      }

      // Kinds 3 to 6 and kinds 7 to 10 handle the same four payload types in the same order: text
      // value, generic, keyboard action and selection. They use registry indices 59 to 62 and 68
      // to 71 respectively.
      3 -> {
        val payload = event as TextFieldValuePayload
        val prop = PropertyRegistry.delegatedProperties[59]
        dispatcher.dispatch(target, payload)
      }

      4 -> {
        val payload = event as GenericEventPayload1<*>
        val prop = PropertyRegistry.delegatedProperties[60]
        dispatcher.dispatch(target, payload)
      }

      5 -> {
        val payload = event as KeyboardActionEvent
        val prop = PropertyRegistry.delegatedProperties[61]
        dispatcher.dispatch(target, payload)
      }

      6 -> {
        val payload = event as TextFieldSelectionPayload
        val prop = PropertyRegistry.delegatedProperties[62]
        dispatcher.dispatch(target, payload)
      }

      7 -> {
        val payload = event as TextFieldValuePayload
        val prop = PropertyRegistry.delegatedProperties[68]
        dispatcher.dispatch(target, payload)
      }

      8 -> {
        val payload = event as GenericEventPayload1<*>
        val prop = PropertyRegistry.delegatedProperties[69]
        dispatcher.dispatch(target, payload)
      }

      9 -> {
        val payload = event as KeyboardActionEvent
        val prop = PropertyRegistry.delegatedProperties[70]
        dispatcher.dispatch(target, payload)
      }

      10 -> {
        val payload = event as TextFieldSelectionPayload
        val prop = PropertyRegistry.delegatedProperties[71]
        dispatcher.dispatch(target, payload)
      }

      else -> {
        // Every kind outside 0 to 10 ends up here and reads registry index 74.
        val payload = GenericEventPayload1(event as Boolean)
        val prop = PropertyRegistry.delegatedProperties[74]
        dispatcher.dispatch(target, payload)
      }
    }
  }
}
