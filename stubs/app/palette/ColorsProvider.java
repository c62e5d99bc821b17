// Stand-in for the colors service that ServiceHolder holds.
package app.palette;

public interface ColorsProvider {}
