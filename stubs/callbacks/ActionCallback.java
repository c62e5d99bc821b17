// Stand-in for Kotlin's Function0 under the renamed interface that the files use.
package callbacks;

public interface ActionCallback extends Cd.a_2 {
    Object invoke();
}
