// Stand-in for Kotlin's Function0 under another renamed name.
package Cd

typealias ActionCallback = a_2
