// Stand-in for Compose foundation's anchor decision that a point state holds.
package engine.motion;

public class Decision {
}
