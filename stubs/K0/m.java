// Stand-in for Compose foundation's interaction events under a renamed name; not run here.
package K0;

public final class m {
}
