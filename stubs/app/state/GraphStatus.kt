// Stand-in for camera-pipe's GraphState values.
package app.state

enum class GraphStatus { STARTING, STARTED, STOPPING, STOPPED }
