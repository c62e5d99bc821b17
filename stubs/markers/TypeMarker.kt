// Stand-in for kotlin-reflect's KotlinTypeMarker.
package markers

interface TypeMarker
