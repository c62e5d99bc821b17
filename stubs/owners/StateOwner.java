// Stand-in for a state owner (a pager's host).
package owners;

public interface StateOwner {
}
