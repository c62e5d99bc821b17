// Stand-in for Compose foundation's selection Handle.
package app.text.field

enum class Handle { Cursor, SelectionStart, SelectionEnd }
