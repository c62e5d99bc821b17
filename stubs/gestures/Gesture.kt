// Stand-in for Compose foundation's context menu gesture event.
package gestures

class Gesture
