// Stand-in for Kotlin's ResultKt.throwOnFailure under a renamed holder.
package outcomes;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
