// Stand-in for Compose foundation's scroll state target.
package app.scroll

class ScrollTarget
