// Stand-in for Compose's MutableScatterSet as the snapshot flow manager fills it: a growing set.
package collection

class ListenerList<T> : LinkedHashSet<T>()
