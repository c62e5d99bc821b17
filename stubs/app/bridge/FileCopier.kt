// Stand-in for Kotlin's Files.copy helper over java.nio.
package app.bridge

import java.nio.file.CopyOption
import java.nio.file.Files
import java.nio.file.Path

object FileCopier {
    @JvmStatic
    fun copy(source: Path, target: Path, vararg options: CopyOption): Path = Files.copy(source, target, *options)
}
