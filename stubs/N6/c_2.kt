// Stand-in for the image cropper's pick-image launcher holder (renamed): its owner (x) and the stored camera Uri (Y).
package N6

class c_2(@JvmField val x: Any?, @JvmField val Y: Any?)
