/*
 * Value holder for a size-change animation. Equality and hash both use alignment, the size
 * function and the animation spec, so two specs built from equal parts compare equal and hash
 * alike.
 */
package app.tasks

import animationcore.FiniteSpec
import modifier.AlignmentRule

class ChangeSizeSpec(
    val animationSpec: FiniteSpec,
    val alignment: AlignmentRule,
    val size: Function1<*, *>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ChangeSizeSpec) {
            // All three fields must match. Clipping is not stored, so it plays no part in
            // equality.
            if (alignment == other.alignment && size == other.size && animationSpec == other.animationSpec) {
                return true
            }
        }
        return false
    }

    // Clipping is always on, so its hash is that of true.
    override fun hashCode(): Int {
        var result = alignment.hashCode() * 31
        result = (size.hashCode() + result) * 31
        result = (animationSpec.hashCode() + result) * 31
        return true.hashCode() + result
    }

    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=true)"
}
