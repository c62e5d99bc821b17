// Stand-in for Dagger's Factory: a Provider.
package factories

import javax.inject.Provider

interface ProvisionFactory<T> : Provider<T>
