// Stand-in for Media3's Player and the expo-video object that owns one.
package player

interface Player

class PlayerOwner(@JvmField val player: Player?)
