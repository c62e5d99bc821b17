// Stand-in for Compose ui's LocalDensity composition local key.
package app.locals

object ActionKind {
    @JvmField val densityKey: Any = Any()
}
