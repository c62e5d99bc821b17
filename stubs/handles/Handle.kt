// Stand-in for a handle interface with no members of its own.
package handles

interface Handle
