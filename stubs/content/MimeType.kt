// Stand-in for Compose foundation's MediaType: a MIME type string, ANY matching every type.
package content

data class MimeType(val value: String) {
    companion object {
        @JvmField
        val ANY = MimeType("*/*")
    }
}
