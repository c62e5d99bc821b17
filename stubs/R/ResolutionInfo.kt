// Stand-in for CameraX's ResolutionInfo.
package R

class ResolutionInfo
