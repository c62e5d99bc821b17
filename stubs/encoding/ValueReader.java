// Stand-in for a serialization library's value reader: decodes, measures and applies a value.
package encoding;

public interface ValueReader extends ValueCodec {
    int measure(Object value);
}
