// Stand-in for Compose's InteractionSource (renamed feed) and Interaction (event).
package interaction

interface InteractionFeed {
    fun interactions(): streams.Stream
}

interface InteractionEvent
