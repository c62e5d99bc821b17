// Stand-in for kotlin-reflect's BinaryVersion.
package app.versions

class BinaryVersion
