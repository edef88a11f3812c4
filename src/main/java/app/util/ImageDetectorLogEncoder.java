/*
 * Encoder singleton for an inference log event. Its static block builds three named descriptors,
 * inferenceCommonLogEvent, imageInfo and detectorOptions, tagged 1 to 3. Encode checks the value
 * for null and casts the context before throwing.
 */
package app.util;

import common.ProtoEncoding;
import fields.EncodedField;
import helpers.ObjectEncodingUtil;

public final class ImageDetectorLogEncoder implements rb.d_2 {
    public static final ImageDetectorLogEncoder instance = new ImageDetectorLogEncoder();

    // Field descriptors, each tagged with its proto number.
    static {
        // The builder returned by each call feeds the next one, so the tag numbers follow the
        // order of the calls.
        EncodedField builder = rb.c_2.a("inferenceCommonLogEvent");
        ProtoTag tag = new ProtoTag();
        tag.number = 1;
        builder = ProtoEncoding.tagAndBegin(tag, builder, "imageInfo");
        tag = new ProtoTag();
        tag.number = 2;
        builder = ProtoEncoding.tagAndBegin(tag, builder, "detectorOptions");
        tag = new ProtoTag();
        tag.number = 3;
        ProtoEncoding.tagLast(tag, builder);
    }

    private ImageDetectorLogEncoder() {
    }

    // Always throws after the type check.
    @Override
    public final void encode(Object value, Object context) {
        ObjectEncodingUtil.requireNonNull(value);
        // The context must be an rb.e_2, or ClassCastException is thrown.
        rb.e_2 encoderContext = (rb.e_2) context;
        throw new NullPointerException();
    }
}
