// Stand-in for a factory interface that creates its product.
package modules

interface ModuleFactory {
    fun create(): Any
}
