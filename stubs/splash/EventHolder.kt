// Stand-in for the splash screen's view holder (renamed): the codec holder it detaches.
package splash

class EventHolder(@JvmField val codec: Any?)
