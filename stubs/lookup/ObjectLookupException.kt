// Stand-in for Expo's shared object lookup exceptions, picked by kind (16: already released, 11: no object under the id).
package lookup

import expo.modules.kotlin.exception.CodedException

class ObjectLookupException(val kind: Int) : CodedException(
    if (kind == 16) "ERR_USING_RELEASED_SHARED_OBJECT" else "ERR_INVALID_SHARED_OBJECT_ID",
    if (kind == 16) "Cannot use a shared object that was already released" else "No shared object has this id",
    null,
)
