/*
 * Writes one Map.Entry through the encoder context as two fields, the key under
 * ProtoValueWriter.keyField first and then the value under ProtoValueWriter.valueField; a value
 * that is not a Map.Entry throws ClassCastException.
 */
package app.util;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements rb.d_2 {

    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();
    private MapEntryEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {

        Map.Entry entry = (Map.Entry) value;
        rb.e_2 objectEncoderContext = (rb.e_2) context;

        Charset charset = ProtoValueWriter.charset;
        Object key = entry.getKey();

        objectEncoderContext.b(ProtoValueWriter.keyField, key);
        objectEncoderContext.b(ProtoValueWriter.valueField, entry.getValue());

    }
}
