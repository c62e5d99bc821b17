// Stand-in for Kotlin's Function0 under the renamed interface that the files use.
package functions;

public interface Invokable {
    Object invoke();
}
