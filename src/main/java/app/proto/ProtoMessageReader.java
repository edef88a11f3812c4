/*
 * Describes how to parse one protobuf message type. It keeps the type's default instance and the
 * parser taken from it. The constructor rejects a null default instance, so the parser is always
 * obtained from a real message.
 */
package app.proto;

import app.proto.io.ProtoReadable;

import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class ProtoMessageReader implements ProtoReadable {
    public static final ThreadLocal cache = new ThreadLocal<>();
    public final MessageLite defaultInstance;
    public final Parser parser;
    public final int limit;

    public ProtoMessageReader(GeneratedMessageLite defaultInstanceMessage) {
        Preconditions.checkNotNull(defaultInstanceMessage, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstanceMessage;
        this.parser = defaultInstanceMessage.getParserForType();
        // This constructor always sets the limit to -1.
        this.limit = -1;
    }
}
