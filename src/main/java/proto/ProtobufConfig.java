/*
 * Runtime instance of the Protobuf annotation that carries only a field tag, so a
 * FieldDescriptor's properties map can hold it under Protobuf.class; ProtobufEncoder reads the tag
 * and shifts it left by three, adding the wire type, to form each field key.
 */
package proto;

public final class ProtobufConfig implements Protobuf {
    public final int tag;

    public ProtobufConfig(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Protobuf)) {
            return false;
        } else {
            ProtobufConfig config = (ProtobufConfig)((Protobuf)other);
            if (this.tag != config.tag) {
                return false;
            } else {
                IntEncoding intEncoding = IntEncoding.DEFAULT;
                return intEncoding.equals(intEncoding);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the tag and the default encoding's hash with two fixed constants, so equal tags
        // give equal hashes.
        return (0xde0d66 ^ this.tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
