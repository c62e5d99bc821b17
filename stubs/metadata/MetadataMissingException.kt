// Stand-in for expo-image-picker's exception for a missing media metadata key.
package metadata

class MetadataMissingException(message: String?, cause: Throwable?) : Exception(message, cause)
