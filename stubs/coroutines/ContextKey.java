// Stand-in for Kotlin's CoroutineContext.Key under the renamed package that the files use.
package coroutines;

public interface ContextKey {
}
