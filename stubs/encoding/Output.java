// Stand-in for a serialization library's encoded output.
package encoding;

public interface Output {
}
