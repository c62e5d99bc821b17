// Stand-in for Material 3's MotionSchemeKeyTokens.
package r1

enum class Q_2 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }
