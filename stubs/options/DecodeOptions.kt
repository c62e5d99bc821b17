// Stand-in name for Fresco's ImageDecodeOptions (the same thing as decoding.DecodeOptions).
package options

typealias DecodeOptions = decoding.DecodeOptions
