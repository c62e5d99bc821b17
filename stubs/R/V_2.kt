// Stand-in for CameraX camera-pipe's session configuration; not run here.
package R

class V_2
