// Stand-in name for support.Annotation2 as the animation-spec descriptors call it.
package j6

typealias Annotation2 = support.Annotation2
typealias a_2 = support.Annotation2
