// Stand-in for kotlin-reflect's captured type and its constructor.
package capture

import model.CapturedTypeMarker
import types.SimpleType
import types.TypeConstructor
import types.TypeProjection

class CapturedTypeConstructor(val projection: TypeProjection) : TypeConstructor()

class CapturedType(constructor: CapturedTypeConstructor) : SimpleType(constructor), CapturedTypeMarker
