// Stand-in for Compose foundation's LazyListScope.
package app.lazy

class LazyScope
