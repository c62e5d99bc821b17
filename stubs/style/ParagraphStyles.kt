// Stand-in for Compose ui-text's TextIndent, LineHeightStyle and TextMotion.
package style

class Indent
class LineHeightStyle
class Motion
