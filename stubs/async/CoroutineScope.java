// Stand-in for kotlinx.coroutines' CoroutineScope under the renamed package that the files use.
package async;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
