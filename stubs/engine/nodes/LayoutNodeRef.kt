// Stand-in for Compose ui's modifier node that a bring-into-view request comes from.
package engine.nodes

interface LayoutNodeRef
