// Stand-in for the paint source (shader) an effect is drawn with.
package paint

class PaintSource
