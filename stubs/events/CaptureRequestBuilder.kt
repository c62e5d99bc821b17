// Stand-in for React Native's Event as its view manager exports it: the event's name and JS registration name.
package events

abstract class CaptureRequestBuilder {
    abstract fun eventName(): String
    abstract fun registrationName(): String
}
