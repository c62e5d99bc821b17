// Stand-in for Compose UI's LayoutCoordinates under its renamed name; not run here.
package K2

class w_2
