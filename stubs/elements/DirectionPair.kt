// Stand-in for kotlin-reflect's SourceElement.
package elements

interface DirectionPair
