// Stand-in for kotlin-reflect's event-source contract (renamed) that a module model returns.
package app.eventsource;

public interface EventSource {
}
