// Stand-in for react-native-screens' named event contract: the native event name and its JS handler name.
package app.eventing;

public interface EventContract {
    String getEventName();

    String getHandlerName();
}
