// Stand-in for a serialization library's encoded input.
package encoding;

public interface Input {
}
