// Stand-in for Fresco's AnimatedFactoryV2Impl (renamed fields): its shared frame helper and downscale flag.
package com.facebook.fresco.animation.factory

import animation.FrameUtil

class AnimatedFactoryV2Impl(@JvmField val d: Boolean) {
    @JvmField
    var g: FrameUtil? = null

    @JvmField var e: animated.AnimatedDecoder? = null
    @JvmField var a: Any? = null
    @JvmField var k: Any? = null
}
