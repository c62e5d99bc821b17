// Stand-in for Expo's ComposeFunctionHolder: the view a view function is called on, with its props.
package expo.modules.kotlin.views

class ComposeFunctionHolder<P>(@JvmField val props: P)
