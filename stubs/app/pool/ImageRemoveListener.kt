// Stand-in for CameraX's RingBuffer.OnRemoveCallback.
package app.pool

interface ImageRemoveListener
