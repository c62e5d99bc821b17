// Stand-in for Fresco's AnimatedImageResult.
package animated

class AnimatedResult
