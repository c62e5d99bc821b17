// Stand-in for Compose UI's semantics option that the toggleable inspector entry reports.
package app.collections;

public enum AccessOptions {
    TOGGLEABLE
}
