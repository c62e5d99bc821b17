// Stand-in for a Hilt module instance passed to the generated component.
package app.net;

public class HostDelegate {
}
