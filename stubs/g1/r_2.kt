// Stand-in for Compose foundation's CursorAnimationState: whether the cursor blinks.
package g1

class r_2(@JvmField val animate: Boolean)
