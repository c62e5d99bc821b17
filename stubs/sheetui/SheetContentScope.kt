// Stand-in for Compose Material 3's bottom sheet content scope.
package sheetui

interface SheetContentScope
