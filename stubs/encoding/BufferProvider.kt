// Stand-in for CameraX's BufferProvider.
package encoding

interface BufferProvider
