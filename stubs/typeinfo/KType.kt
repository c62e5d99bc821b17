// Stand-in for kotlin-reflect's KType of a class: its classifier, nullability and arguments.
package typeinfo

import classref.ClassHandle

class KType(val classifier: ClassHandle, val isMarkedNullable: Boolean, val arguments: Any?)
