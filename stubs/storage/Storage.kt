// Stand-in for a sized storage location (directory, size limit, name).
package storage

class Storage(val dir: Any?, val size: Any?, val name: Any?)
