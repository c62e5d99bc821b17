// Stand-in for Compose foundation's ColumnScope and RowScope.
package layouts

interface ColumnContentScope

interface RowContentScope
