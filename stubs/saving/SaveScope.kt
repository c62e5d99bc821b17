// Stand-in for Compose's SaverScope: where savers write restorable values.
package saving

/**
 * canBeSaved is always true here, while Compose's registry-backed scopes reject values a Bundle
 * cannot hold.
 */
interface SaveScope {
    fun canBeSaved(value: Any?): Boolean = true
}
