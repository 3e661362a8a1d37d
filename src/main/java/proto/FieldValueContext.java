package proto;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class FieldValueContext implements ValueEncoderContext {
    public final ProtobufEncoder encoder;
    public FieldDescriptor field;
    public boolean alreadyEncoded = false;
    public boolean inline = false;

    public FieldValueContext(ProtobufEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        if (this.alreadyEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.alreadyEncoded = true;
            this.encoder.encodeObject(this.field, value, this.inline);
            return this;
        }
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (this.alreadyEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.alreadyEncoded = true;
            this.encoder.encodeInt(this.field, value ? '\u0001' : '\u0000', this.inline);
            return this;
        }
    }
}
