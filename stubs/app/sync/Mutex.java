// Stand-in for kotlinx.coroutines' Mutex, held by the animator; nothing locks it here.
package app.sync;

public final class Mutex {
}
