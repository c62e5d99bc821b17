// Stand-in for Compose's Canvas.
package graphics

interface Canvas
