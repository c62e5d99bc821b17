// Stand-in for Kotlin's FileWalkDirection OnErrorResult (m) and FileSystemException (n_2).
package zd

import java.io.File

enum class m { SKIP, TERMINATE }

/**
 * The message is only the file path; Kotlin's adds other and reason.
 */
class n_2(@JvmField val file: File, @JvmField val other: File?, @JvmField val reason: String?) : java.io.IOException(file.toString())
