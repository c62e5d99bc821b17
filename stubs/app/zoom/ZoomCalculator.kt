// Stand-in for camera-pipe's zoom compat.
package app.zoom

class ZoomCalculator
