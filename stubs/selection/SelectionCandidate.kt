// Stand-in for a selection candidate that a predicate accepts.
package selection

class SelectionCandidate
