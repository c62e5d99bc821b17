// Stand-in for AndroidX SavedState's SavedStateRegistryOwner as views tag it.
package viewtree

interface StateRegistryOwner
