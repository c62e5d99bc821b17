// Stand-in for Compose runtime-saveable's SaveableStateRegistry.Entry: z unregisters it.
package A2

interface n_2 {
    fun z()
}
