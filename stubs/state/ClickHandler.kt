// Stand-in for a Compose state holder that takes an Int update (a child count).
package state

open class ClickHandler {
    @JvmField var value: Int = 0

    open fun update(value: Int) {
        this.value = value
    }
}
