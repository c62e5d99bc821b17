// Stand-in for Expo UI's slot content factory.
package app.compose;

public interface ContentFactory {
}
