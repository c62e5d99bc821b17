// Stand-in for kotlin-reflect's ReceiverValue: a receiver's type.
package types

import typesys.TypeDescriptor

interface TypeHolder {
    val type: TypeDescriptor
}
