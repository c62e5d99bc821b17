// Stand-in for expo-file-system's copy options.
package A2

open class D_2
