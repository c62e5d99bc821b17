// Stand-in for expo-image-picker's FailedToCreateFileException.
package imagefiles

class FileCreationException(message: String, cause: Throwable?) : Exception(message, cause)
