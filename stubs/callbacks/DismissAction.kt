// Stand-in for React Native's modal close request listener: the action run when the modal is asked to close.
package callbacks

fun interface DismissAction {
    operator fun invoke()
}
