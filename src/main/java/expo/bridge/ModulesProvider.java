/*
 * Declares a contract that supplies a list of services and a map of modules.
 */
package expo.bridge;

import java.util.List;
import java.util.Map;

public interface ModulesProvider {

   List getServices();

   Map getModulesMap();
}
