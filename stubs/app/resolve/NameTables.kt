// Stand-in for kotlin-reflect's NameResolver helpers (getClassId, getName).
package app.resolve

import app.names.QualifiedClassId
import app.nametable.NameTable
import app.strings.StringNameTable

object NameTables {
    /**
     * Ignores the table, which kotlin-reflect reads.
     */
    @JvmStatic
    fun classIdOf(table: NameTable?, index: Int): QualifiedClassId = QualifiedClassId("#$index")

    @JvmStatic
    fun nameOf(table: StringNameTable, index: Int): String = table.strings[index]
}
