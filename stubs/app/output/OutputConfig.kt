// Stand-in for camera-pipe's session output configuration.
package app.output

class OutputConfig
