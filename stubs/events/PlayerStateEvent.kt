// Stand-in for expo-video's statusChange player event.
package events

class PlayerStateEvent {
    @JvmField val name = "statusChange"
}
