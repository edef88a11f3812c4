/*
 * Presents a protobuf message as an InputStream that serializes lazily. The message is kept as
 * `pendingMessage` until the first read, then either written straight into the caller's buffer or
 * turned into an in-memory byte stream. At most one of the two fields is non-null at a time, and
 * both are null once the data is consumed.
 */
package app.proto;

import app.proto.io.IndexedList;
import app.proto.io.ProtoValueWriter;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ProtoInputStream
extends InputStream
implements IndexedList,
ProtoValueWriter {
    /**
     * Holds serialized bytes once the message has been materialised, for reads that cannot take
     * the whole message at once.
     */
    public ByteArrayInputStream byteStream;
    public MessageLite pendingMessage;
    public final Parser parser;

    public ProtoInputStream(MessageLite messageLite, Parser parser) {
        this.pendingMessage = messageLite;
        this.parser = parser;
    }

    @Override
    public final int available() {
        MessageLite messageLite = this.pendingMessage;
        if (messageLite != null) {
            return messageLite.getSerializedSize();
        }
        ByteArrayInputStream byteStream = this.byteStream;
        if (byteStream != null) {
            return byteStream.available();
        }
        return 0;
    }

    @Override
    public final int read() {
        // Single-byte reads always serialize the whole message into memory first.
        if (this.pendingMessage != null) {
            this.byteStream = new ByteArrayInputStream(this.pendingMessage.toByteArray());
            this.pendingMessage = null;
        }
        ByteArrayInputStream byteStream = this.byteStream;
        if (byteStream != null) {
            return byteStream.read();
        }
        return -1;
    }

    @Override
    public final int read(byte[] object, int n, int n2) throws IOException {
        MessageLite messageLite = this.pendingMessage;
        if (messageLite != null) {
            int n3 = messageLite.getSerializedSize();
            // An empty message ends the stream immediately, so callers see EOF rather than a
            // zero-length read.
            if (n3 == 0) {
                this.pendingMessage = null;
                this.byteStream = null;
                return -1;
            }
            // Fast path: if the caller's buffer can hold the whole message, it is written in place
            // with no intermediate array. For example, a 40-byte message read with `n2 = 100`
            // returns 40, and the next read returns -1.
            if (n2 >= n3) {
                CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(object, n, n3);
                this.pendingMessage.writeTo(codedOutputStream);
                // The coded stream is sized to exactly `n3` bytes, so any space left means the
                // message wrote fewer bytes than it reported.
                if (codedOutputStream.spaceLeft() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                this.pendingMessage = null;
                this.byteStream = null;
                return n3;
            }
            // Buffer too small: fall back to a byte copy so the message can be returned across
            // several reads.
            this.byteStream = new ByteArrayInputStream(this.pendingMessage.toByteArray());
            this.pendingMessage = null;
        }
        ByteArrayInputStream byteStream = this.byteStream;
        if (byteStream != null) {
            return byteStream.read(object, n, n2);
        }
        return -1;
    }
}
