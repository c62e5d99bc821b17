/*
 * Adapts one of two codec objects to the CallHandler contract, choosing which by the kind fixed at
 * construction. Kind 0 treats target as a FieldCodec and works through its nested codec; any other
 * kind treats target as a ValueReader. Both measure and process first unwrap the input through
 * values.Inputs and decode it before acting.
 */
package engine.layout;

public final class ErrorCallHandler extends CallHandler {

    public final int kind;

    public final Object target;

    public ErrorCallHandler(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int measure(encoding.Input input) {
        switch (this.kind) {
            case 0:
                // A target whose type does not match the kind fails here with ClassCastException.
                encoding.FieldCodec fieldCodec = (encoding.FieldCodec) this.target;
                // Decoding goes through the nested codec, but the FieldCodec itself does the
                // measuring.
                return fieldCodec.measure(fieldCodec.codec.decode(values.Inputs.unwrap(input)));
            default:
                encoding.ValueReader valueReader = (encoding.ValueReader) this.target;
                return valueReader.measure(valueReader.decode(values.Inputs.unwrap(input)));
        }
    }

    @Override
    public final encoding.Output process(encoding.Input input) {
        switch (this.kind) {
            case 0:
                encoding.FieldCodec fieldCodec = (encoding.FieldCodec) this.target;
                encoding.ValueCodec valueCodec = fieldCodec.codec;
                // Only the nested codec's apply runs; the FieldCodec is used just to reach it.
                valueCodec.apply(valueCodec.decode(values.Inputs.unwrap(input)));
                break;
            default:
                encoding.ValueReader valueReader = (encoding.ValueReader) this.target;
                valueReader.apply(valueReader.decode(values.Inputs.unwrap(input)));
                break;
        }
        // The decoded value is applied for its effect and no Output is built, so callers get null.
        return null;
    }
}
