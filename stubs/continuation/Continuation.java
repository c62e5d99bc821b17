// Stand-in for kotlin.coroutines.Continuation under the renamed package "continuation".
package continuation;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
