// Stand-in for a React host's listener type: no members are used here.
package app.react.host;

public interface HostListener {
}
