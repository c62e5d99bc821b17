// Stand-in for Compose UI's PointerInputChange.
package pointer;

public class PointerChange {
}
