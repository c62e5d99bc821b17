// Stand-in for kotlin-reflect's integer literal type.
package literals

import model.KotlinTypeMarker

class IntegerLiteralType : KotlinTypeMarker
