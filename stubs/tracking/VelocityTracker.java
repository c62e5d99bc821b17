// Stand-in for Compose UI's VelocityTracker.
package tracking;

public class VelocityTracker {
}
