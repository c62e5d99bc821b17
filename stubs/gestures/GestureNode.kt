// Stand-in for a Compose gesture modifier node.
package gestures

interface GestureNode
