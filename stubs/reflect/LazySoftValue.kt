// Stand-in for kotlin-reflect's ReflectProperties.LazySoftVal: computes the value once on demand.
package reflect

class LazySoftValue(@JvmField val initialValue: Any?, @JvmField val initializer: () -> Any?)
