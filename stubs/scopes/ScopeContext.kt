// Stand-in for kotlin-reflect's StorageManager.
package scopes

interface ScopeContext
