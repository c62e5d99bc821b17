// Stand-in for a renamed interaction listener.
package listeners

interface Listener
