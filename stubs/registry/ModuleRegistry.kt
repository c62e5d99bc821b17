// Stand-in for CameraX's resolution filter: whether it handles a resolution request.
package registry

import R.ResolutionInfo

interface ModuleRegistry {
    fun canHandle(info: ResolutionInfo): Boolean = false
}
