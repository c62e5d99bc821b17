// Stand-in for a Media3 media source node.
package sources

interface SourceNode
