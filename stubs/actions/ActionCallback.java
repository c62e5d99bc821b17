// Stand-in for a UI kit callback, a Kotlin function object.
package actions;

public interface ActionCallback extends kotlin.Function<Object> {
}
