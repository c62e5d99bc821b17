// Stand-in for React Native's BorderStyle.
package style

enum class BorderStyle { SOLID, DASHED, DOTTED }
