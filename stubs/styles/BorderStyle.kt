// Stand-in for React Native's border styles.
package styles

enum class BorderStyle { SOLID, DASHED, DOTTED }
