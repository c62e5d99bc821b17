// Stand-in for Compose UI's AwaitPointerEventScope.
package pointer;

public interface PointerEventScope {
}
