// Stand-in for CameraX camera-pipe's RequestTemplate: the capture request template a bundle may name.
package values

class Template
