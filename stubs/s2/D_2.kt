// Stand-in for Compose UI's SemanticsPropertyReceiver.
package s2

interface D_2
