// Stand-in for Kotlin's ResultKt.throwOnFailure and createFailure under a renamed holder.
package outcomes;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
