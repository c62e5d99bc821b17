// Stand-in for Compose's effect request that the object set holds.
package effects

open class EffectRequest
