// Stand-in for a Compose composition-local default entry.
package app.bridge

class DefaultEntry
