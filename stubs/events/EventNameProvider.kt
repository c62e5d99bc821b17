// Stand-in for react-native-screens' event name pair (the top-level and the JS handler name).
package events

interface EventNameProvider {
    val topEventName: String
    val disappearEventName: String
}
