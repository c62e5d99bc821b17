// Stand-in for kotlin.coroutines.Continuation under a renamed name.
package async;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
