// Stand-in for Material's ripple state layer (renamed) that the latest interaction is handed to.
package material

open class StateLayer
