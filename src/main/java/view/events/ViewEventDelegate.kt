/*
 * Works as a property delegate on a View: each read of the delegated property builds a new
 * CaptureRequestBuilder named after that property.
 */
package view.events

import android.view.View
import kotlin.reflect.KProperty
import java.lang.ref.WeakReference

class ViewEventDelegate(view: View, private val callback: Function1<*, *>?) {
  private val viewRef: WeakReference<View> = WeakReference(view)

  /**
   * The view is only weakly held, so once it is collected this throws instead of building.
   */
  fun createEvent(property: KProperty<*>): CaptureRequestBuilder {
    val view = viewRef.get()
      ?: throw IllegalStateException("Can't send the '${property.name}' event from the view that is deallocated")

    return CaptureRequestBuilder(property.name, view, callback)
  }

  operator fun getValue(thisRef: View, property: KProperty<*>): CaptureRequestBuilder = createEvent(property)
}
