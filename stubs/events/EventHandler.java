// Stand-in for a React host's event handler type: no members are used here.
package events;

public interface EventHandler {
}
