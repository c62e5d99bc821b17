// Stand-in for an effect renderer built from a paint source, its config and the owner's render state.
package effect

class EffectConfig

class EffectRenderer(@JvmField val source: paint.PaintSource?, @JvmField val config: EffectConfig?, @JvmField val state: Any?)
