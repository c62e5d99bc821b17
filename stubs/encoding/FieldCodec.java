// Stand-in for a serialization library's field codec: measures a value decoded by its inner codec.
package encoding;

public abstract class FieldCodec {
    public final ValueCodec codec;

    protected FieldCodec(ValueCodec codec) {
        this.codec = codec;
    }

    public abstract int measure(Object value);
}
