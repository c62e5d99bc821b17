// Stand-in for Compose UI semantics: nodes, their configuration, property keys, collection info, scroll ranges and custom accessibility actions.
package s2

class SemanticsKey(@JvmField val name: String) {
    override fun toString(): String = name
}

class PropertyMap {
    private val values = LinkedHashMap<Any, Any?>()

    fun c(key: Any): Boolean = values.containsKey(key)

    fun g(key: Any): Any? = values[key]

    fun set(key: Any, value: Any?) {
        values[key] = value
    }
}

class Configuration {
    @JvmField val x = PropertyMap()
}

class LayoutNodeRef(@JvmField val placeOrder: Int) {
    fun v(): Int = placeOrder
}

open class t_2(
    @JvmField val c: LayoutNodeRef,
    @JvmField val d: Configuration = Configuration(),
    @JvmField val parent: t_2? = null,
    @JvmField val bounds: P1.c_2 = P1.c_2(0f, 0f, 0f, 0f)
) {
    @JvmField val children = ArrayList<t_2>()
    @JvmField val f: Any? = null

    fun k(): Configuration = d
    fun l(): t_2? = parent
    fun d(): Any? = null
    fun g(): P1.c_2 = bounds
    /**
     * Both flags are ignored and all children are returned, while Compose filters replaced and
     * fake nodes by them.
     */
    fun i(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<t_2> = children

    companion object {
        @JvmStatic
        fun j(flags: Int, node: t_2): List<t_2> = node.children
    }
}

object x_2 {
    @JvmField val e = SemanticsKey("SelectableGroup")
    @JvmField val f = SemanticsKey("CollectionInfo")
    @JvmField val g = SemanticsKey("CollectionItemInfo")
    @JvmField val j = SemanticsKey("InvisibleToUser")
    @JvmField val w = SemanticsKey("VerticalScrollAxisRange")
    @JvmField val K = SemanticsKey("Selected")
}

object o_2 {
    @JvmField val e = SemanticsKey("ScrollBy")
}

object w_2 {
    @JvmStatic
    fun g(node: t_2): Boolean = node.k().x.c(x_2.j)
}

class d_2(@JvmField val a: Int, @JvmField val b: Int)

class m(@JvmField val a: () -> Any?, @JvmField val b: () -> Any?, @JvmField val c: Boolean)

/**
 * b returns the modifier unchanged and never runs properties, while Compose's semantics modifier
 * adds a node.
 */
object r_2 {
    @JvmStatic
    fun b(modifier: J1.r_2, mergeDescendants: Boolean, properties: Function1<*, *>): J1.r_2 = modifier
}

class f_2(@JvmField val a: String, @JvmField val b: () -> Boolean)
