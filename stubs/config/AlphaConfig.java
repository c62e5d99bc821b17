// Stand-in for a React host's container type: no members are used here.
package config;

public interface AlphaConfig {
}
