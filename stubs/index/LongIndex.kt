// Stand-in for a long-keyed index (renamed).
package index

class LongIndex
