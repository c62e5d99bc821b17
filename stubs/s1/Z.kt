// Stand-in for Compose runtime's State under its renamed name.
package s1

interface Z : state.ComposeState, N0_2 {
    override val value: Any?
}
