// Stand-in for Compose ui's layout node state holder.
package app.nodes

class LayoutStateHolder
