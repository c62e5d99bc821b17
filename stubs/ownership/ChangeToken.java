// Stand-in for kotlinx.collections.immutable's MutabilityOwnership: a token marking one builder's edits.
package ownership;

public final class ChangeToken {
}
