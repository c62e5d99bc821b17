// Stand-in for kotlin-reflect's ClassDataFinder (e_2) and ClassData (d_2), renamed; not run here.
package Ee

class d_2

interface e_2 {
    fun F(classId: re.b_2): d_2?
}
