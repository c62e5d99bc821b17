// Stand-in for a codec event posted to a renderer's handler.
package app.media.codec

class CodecEvent
