// Stand-in for kotlin-reflect's DescriptorRendererOptions: once locked, its options are read-only.
package renderer

open class RendererOptions {
    @JvmField var locked: Boolean = false
}
