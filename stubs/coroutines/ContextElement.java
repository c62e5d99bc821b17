// Stand-in for Kotlin's CoroutineContext.Element under the renamed package that the files use.
package coroutines;

public interface ContextElement extends CoroutineContext {
    ContextKey getKey();
}
