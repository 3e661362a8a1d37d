/*
 * Tallies bytes without storing them; ProtobufEncoder.encodeNested encodes a nested message into
 * it once and takes writtenBytes as the length prefix.
 */
package proto;

import java.io.OutputStream;

/** Counts the bytes written to it without keeping them. */
public final class CountingOutputStream extends OutputStream {
    public long writtenBytes = 0;

    public CountingOutputStream() {
    }

    @Override // java.io.OutputStream
    public void write(int b) {
        this.writtenBytes++;
    }

    @Override // java.io.OutputStream
    public void write(byte[] b) {
        this.writtenBytes += b.length;
    }

    @Override // java.io.OutputStream
    public void write(byte[] b, int off, int len) {
        // The last test catches int overflow: off 1 with len Integer.MAX_VALUE sums to a negative
        // value.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.writtenBytes += (long) len;
    }
}
