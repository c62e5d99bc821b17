// Stand-in for React Native's view manager click target: the surface whose view was clicked.
package app.ui.click

class ReactClickTarget(@JvmField val surfaceId: Int)
