// Stand-in for kotlinx.coroutines' CoroutineScope under the renamed package "scope".
package scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
