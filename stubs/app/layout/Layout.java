// Stand-in for kotlin-reflect's layout contract (renamed) that a module model returns.
package app.layout;

public interface Layout {
}
