// Stand-in for Compose foundation's DefaultBringIntoViewSpec: the interface's default distance.
package engine.motion;

public final class DefaultOffsetDecay implements OffsetDecay {
}
