// Stand-in for Glide's ResourceDecoderRegistry entry.
package decoders

class DecoderEntry(@JvmField val dataClass: Class<*>, @JvmField val resourceClass: Class<*>)
