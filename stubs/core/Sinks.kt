// Stand-in for CameraX's output event and Media3's audio sink owner.
package core

class OutputEvent(@JvmField val output: Any?)

class SinkHolder(@JvmField val audioSink: Any?)
