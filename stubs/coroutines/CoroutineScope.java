// Stand-in for kotlinx.coroutines' CoroutineScope under the renamed package.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
