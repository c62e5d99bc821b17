// Stand-in for Compose's text selection handle node (renamed).
package selection

class HandleNode
