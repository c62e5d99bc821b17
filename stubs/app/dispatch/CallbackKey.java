// Stand-in for the key a registered callback is held under in a TaggedHolder's activeSet.
package app.dispatch;

public final class CallbackKey {
}
