/*
 * Holds one Uri; equality, hash code and the text form all come from that Uri alone.
 */
package app.elsatro

import android.net.Uri

data class ElsatroModel(
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean = this === other || other is ElsatroModel && this@ElsatroModel.uri == other.uri
    override fun hashCode(): Int = uri.hashCode()

    override fun toString(): String = "ElsatroModel(uri=$uri)"
}
