// Stand-in names for support.Annotation2 (the record layer's function-list entries).
package members

fun MemberInfo(value: Int) = support.Annotation2(value)
