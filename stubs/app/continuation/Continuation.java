// Stand-in for kotlin.coroutines.Continuation under the renamed package that the decompiled files use.
package app.continuation;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
