// Stand-in for kotlin-reflect's KotlinClassHeader.
package headers

class ClassHeader
