// Stand-in for kotlin-reflect's TypeParameterDescriptor (its declared variance) and AppCompat's support ActionMode.
package descriptors

import types.Variance

interface TypeParameterDescriptor {
    val variance: Variance
}

abstract class SupportActionMode
