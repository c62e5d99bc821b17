// Stand-in for Kotlin's CoroutineSingletons under the renamed package that the files use.
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
