package proto;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.HashUtil;
import encoding.EncodingOptions;

public final class ProtobufEncoder implements ObjectEncoderContext {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final EncodingOptions DEFAULT_OPTIONS;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final FieldValueContext valueContext = new FieldValueContext(this);
    public OutputStream out;

    public ProtobufEncoder(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException {
        this.encodeDouble(descriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        this.encodeInt(descriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        if (value == 0L) {
            return this;
        } else {
            Protobuf protobuf = (Protobuf)descriptor.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            } else {
                int tag = ((ProtobufConfig)protobuf).tag;
                this.writeVarint32(tag << 3);
                this.writeVarint64(value);
                return this;
            }
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object value) throws IOException {
        this.encodeObject(descriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        this.encodeInt(descriptor, value ? '\u0001' : '\u0000', true);
        return this;
    }

    public static int tagOf(FieldDescriptor descriptor) {
        Protobuf protobuf = (Protobuf)descriptor.properties.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufConfig)protobuf).tag;
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    public final void encodeDouble(FieldDescriptor descriptor, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0D) {
        } else {
            int tag = tagOf(descriptor);
            this.writeVarint32(tag << 3 | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        }
    }

    public final void encodeInt(FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
        } else {
            Protobuf protobuf = (Protobuf)descriptor.properties.get(Protobuf.class);
            if (protobuf != null) {
                int tag = ((ProtobufConfig)protobuf).tag;
                this.writeVarint32(tag << 3);
                this.writeVarint32(value);
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        }
    }

    public final void encodeObject(FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
        if (value != null) {
            if (value instanceof CharSequence) {
                CharSequence sequence = (CharSequence)value;
                if (skipDefault && sequence.length() == 0) {
                    return;
                }

                int tag = tagOf(descriptor);
                this.writeVarint32(tag << 3 | 2);
                byte[] bytes = sequence.toString().getBytes(UTF8);
                this.writeVarint32(bytes.length);
                this.out.write(bytes);
            } else if (value instanceof Collection) {
                Collection collection = (Collection)value;
                Iterator iterator = collection.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    this.encodeObject(descriptor, element, false);
                }
            } else if (value instanceof Map) {
                Map map = (Map)value;
                Iterator entries = map.entrySet().iterator();

                while(entries.hasNext()) {
                    Map.Entry entry = (Map.Entry)entries.next();
                    this.encodeNested(DEFAULT_OPTIONS, descriptor, entry, false);
                }
            } else if (value instanceof Double) {
                this.encodeDouble(descriptor, (Double)value, skipDefault);
            } else {
                int tag;
                if (value instanceof Float) {
                    float floatValue = (Float)value;
                    if (skipDefault && floatValue == 0.0F) {
                        return;
                    }

                    tag = tagOf(descriptor);
                    this.writeVarint32(tag << 3 | 5);
                    this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                } else if (value instanceof Number) {
                    long longValue = ((Number)value).longValue();
                    if (skipDefault && longValue == 0L) {
                        return;
                    }

                    Protobuf protobuf = (Protobuf)descriptor.properties.get(Protobuf.class);
                    if (protobuf != null) {
                        int fieldTag = ((ProtobufConfig)protobuf).tag;
                        this.writeVarint32(fieldTag << 3);
                        this.writeVarint64(longValue);
                    } else {
                        throw new EncodingException("Field has no @Protobuf config");
                    }
                } else if (value instanceof Boolean) {
                    boolean booleanValue = (Boolean)value;
                    tag = booleanValue ? 1 : 0;
                    this.encodeInt(descriptor, tag, skipDefault);
                } else if (value instanceof byte[]) {
                    byte[] bytes = (byte[])value;
                    if (skipDefault && bytes.length == 0) {
                        return;
                    }

                    tag = tagOf(descriptor);
                    this.writeVarint32(tag << 3 | 2);
                    this.writeVarint32(bytes.length);
                    this.out.write(bytes);
                } else {
                    ObjectEncoder objectEncoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
                    ValueEncoder valueEncoder;
                    if (objectEncoder != null) {
                        this.encodeNested(objectEncoder, descriptor, value, skipDefault);
                    } else if ((valueEncoder = (ValueEncoder)this.valueEncoders.get(value.getClass())) != null) {
                        FieldValueContext context = this.valueContext;
                        context.alreadyEncoded = false;
                        context.field = descriptor;
                        context.inline = skipDefault;
                        valueEncoder.encode(value, context);
                    } else if (value instanceof ProtoEnum) {
                        this.encodeInt(descriptor, ((ProtoEnum)value).getNumber(), true);
                    } else if (value instanceof Enum) {
                        this.encodeInt(descriptor, ((Enum)value).ordinal(), true);
                    } else {
                        this.encodeNested(this.fallbackEncoder, descriptor, value, skipDefault);
                    }
                }
            }
        }
    }

    // The first pass only measures the encoded size, which is written as the length prefix before the real pass.
    public final void encodeNested(ObjectEncoder encoder, FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
        CountingOutputStream countingStream = new CountingOutputStream();
        Throwable failure = null;
        long length;

        try {
            OutputStream previous = this.out;
            this.out = ((OutputStream)countingStream);
            try {
                encoder.encode(value, this);
            } finally {
                this.out = previous;
            }

            length = countingStream.writtenBytes;
        } catch (Throwable error) {
            failure = error;
            throw error;
        } finally {
            if (failure != null) {
                try {
                    countingStream.close();
                } catch (Throwable closeError) {
                    failure.addSuppressed(closeError);
                }
            } else {
                countingStream.close();
            }
        }

        if (skipDefault && length == 0L) {
        } else {
            int tag = tagOf(descriptor);
            this.writeVarint32(tag << 3 | 2);
            this.writeVarint64(length);
            encoder.encode(value, this);
        }
    }

    // Base-128 varint, low groups first.
    public final void writeVarint32(int value) throws IOException {
        while(true) {
            if ((value & -128) != 0) {
                this.out.write(value & 127 | 128);
                value >>>= 7;
                continue;
            }

            this.out.write(value & 127);
            return;
        }
    }

    public final void writeVarint64(long value) throws IOException {
        while(true) {
            if ((-128L & value) != 0L) {
                this.out.write((int)value & 127 | 128);
                value >>>= 7;
                continue;
            }

            this.out.write((int)value & 127);
            return;
        }
    }

    static {
        KEY_DESCRIPTOR = new FieldDescriptor("key", HashUtil.toUnmodifiable(HashUtil.mapOf(Protobuf.class, new ProtobufConfig(1))));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", HashUtil.toUnmodifiable(HashUtil.mapOf(Protobuf.class, new ProtobufConfig(2))));
        DEFAULT_OPTIONS = new EncodingOptions(1);
    }
}
