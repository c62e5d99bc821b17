// Stand-in for Expo's EventEmitter interface: sends a named event with a Bundle payload to JS.
package events;

import android.os.Bundle;

public interface InterfaceProvider {
    void emitEvent(String name, Bundle payload);
}
