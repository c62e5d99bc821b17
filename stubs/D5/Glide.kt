// Stand-in for Glide's Key (g_2), Options (j_2) and Encoder (c_2), renamed.
package D5

import java.io.File

interface g_2

class j_2

interface c_2 {
    fun p(model: Any?, file: File, options: j_2): Boolean
}
