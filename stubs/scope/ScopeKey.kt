// Stand-in for a Compose runtime scope key.
package scope

class ScopeKey
