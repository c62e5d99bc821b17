// Stand-in for AndroidX SavedState's registry owner and one of its entries.
package app.registry

interface RegistryOwner

interface RegistryEntry
