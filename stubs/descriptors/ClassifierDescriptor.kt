// Stand-in for Kotlin reflection's ClassifierDescriptor.
package descriptors

interface ClassifierDescriptor
