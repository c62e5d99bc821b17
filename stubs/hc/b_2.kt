// Stand-in for expo-file-system's copy/move exceptions (kind 0: missing name, 1: create failed).
package hc

class b_2(message: String, @JvmField val kind: Int) : Exception(message)
