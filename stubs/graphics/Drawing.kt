// Stand-in for a Compose drawing value passed through unchanged.
package graphics

class Drawing
