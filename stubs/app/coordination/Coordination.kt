// Stand-in for CameraX's camera coordinator and use-case config factory.
package app.coordination

class CameraLinker

class UseCaseConfigSource
