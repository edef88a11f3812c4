/*
 * Writes exactly one value for one field to a delegate writer. encoderKind 0 sends it to a
 * ProtoValueWriter and any other kind to a ValueWriter. fieldDescriptor and skipDefault are public
 * and read at write time, so the caller must set them before calling f or g. valueWritten makes a
 * second value throw EncodingException.
 */
package app.util;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

import writers.ValueWriter;

public final class ValueEncoderContextImpl implements rb.g_2 {
    /**
     * 0 routes writes to ProtoValueWriter and any other value to ValueWriter, so the delegate must
     * be of the matching type or the cast fails.
     */
    public final int encoderKind;
    public final rb.e_2 delegate;
    public rb.c_2 fieldDescriptor;
    /**
     * Starts false and becomes true on the first write; it is never reset, so each context carries
     * one value.
     */
    public boolean valueWritten;
    /**
     * Passed on to the writer with every write.
     */
    public boolean skipDefault;

    public ValueEncoderContextImpl(rb.e_2 delegate, int encoderKind) {
        this.encoderKind = encoderKind;
        this.valueWritten = false;
        this.skipDefault = false;
        this.delegate = delegate;
    }

    /**
     * Writes a string using the same one-value rule and delegate choice as g.
     */
    @Override
    public final rb.g_2 f(final String value) throws IOException {
        switch (this.encoderKind) {
            case 0:
                if (!this.valueWritten) {
                    // The flag is set before the write, so a write that throws still blocks a
                    // second attempt.
                    this.valueWritten = true;
                    ((ProtoValueWriter) this.delegate).writeString(this.fieldDescriptor, value, this.skipDefault);
                    return this;
                } else {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
            default:
                if (!this.valueWritten) {
                    this.valueWritten = true;
                    ((ValueWriter) this.delegate).writeString(this.fieldDescriptor, value, this.skipDefault);
                    return this;
                } else {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
        }
    }

    /**
     * Booleans are written as ints, true as 1 and false as 0, through whichever writer encoderKind
     * selects.
     */
    @Override
    public final rb.g_2 g(final boolean value) throws IOException {
        switch (this.encoderKind) {
            case 0:
                if (!this.valueWritten) {
                    this.valueWritten = true;
                    ((ProtoValueWriter) this.delegate).writeInt(this.fieldDescriptor,
                            value ? 1 : 0, this.skipDefault);
                    return this;
                } else {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
            default:
                // The same order applies here: the flag is set first, then the write is attempted.
                if (!this.valueWritten) {
                    this.valueWritten = true;
                    ((ValueWriter) this.delegate).writeInt(this.fieldDescriptor,
                            value ? 1 : 0, this.skipDefault);
                    return this;
                } else {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
        }
    }
}
