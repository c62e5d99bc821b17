// Stand-in for CameraX's RingBuffer.
package app.buffer

interface RingBuffer
