// Stand-in for Expo UI's generated descriptor of ShapeRecord: no properties are described.
package records

import descriptors.ClassDescriptor
import expo.modules.ui.ShapeRecord

object ShapeRecordDescriptor {
    @JvmField val descriptor = ClassDescriptor(ShapeRecord::class.java, emptyArray(), emptyArray(), emptyArray())
}
