// Stand-in for a Compose view's disposable composition reference.
package holder

interface ViewHolderRef {
    fun dispose()
}
