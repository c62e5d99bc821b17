// Stand-in for kotlin-reflect's renderer contract (renamed) that a module model returns.
package app.render;

public interface Renderer {
}
