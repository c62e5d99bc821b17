// Stand-in for Media3's Assertions.checkArgument.
package app.guard

object Guard {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        require(condition) { message }
    }
}
