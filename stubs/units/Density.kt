// Stand-in for Compose ui-unit's Density.
package units

interface Density
