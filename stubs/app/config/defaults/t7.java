// Stand-in for Compose foundation layout's PaddingValues (renamed).
package app.config.defaults;

public class t7 {
}
