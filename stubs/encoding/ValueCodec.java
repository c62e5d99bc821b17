// Stand-in for a serialization library's value codec: decodes a value and applies it.
package encoding;

public interface ValueCodec {
    Object decode(Object raw);

    void apply(Object value);
}
