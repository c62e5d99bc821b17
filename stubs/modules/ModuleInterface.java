// Stand-in for Expo's InternalModule: lists the interfaces it exports and is told when the registry is destroyed.
package modules;

import java.util.List;

public interface ModuleInterface {
    List getInterfaces();

    default void destroy() {
    }
}
