// Stand-in for AndroidX SavedState's registry view (kind, registry).
package registryviews

class RegistryView(@JvmField val kind: Int, @JvmField val registry: Any?)
