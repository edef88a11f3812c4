/*
 * Encodes characters in groups of three, each character taking one value from 0 to 39 (CR, '*',
 * '>', space, digits, uppercase letters). It reads input while any is left and writes each full
 * group with writeCodewords. After each write, FormatOfCodeDefaults.lookAheadMode checks whether
 * mode 3 still fits, and a new encoding 0 is chosen if not. handleEnd then deals with leftover
 * values and the end of the input.
 */
package app.encoding;

public final class AlphanumericEncoder extends Encoder {
    
    @Override
    public final void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMore()) {
            final char c = context.getCurrentChar();
            // Position moves past c before the look-ahead, so the look-ahead starts at the next
            // unread character.
            context.position++;
            
            encodeChar(c, buffer);
            // Writes once the buffer holds a full group of three values.
            if (buffer.length() % 3 == 0) {
                Encoder.writeCodewords(context, buffer);
                final int newMode = FormatOfCodeDefaults.lookAheadMode(
                        context.msg, context.position, 3);
                if (newMode != 3) {
                    context.newEncoding = 0;
                    break;
                }
            }
        }
        
        handleEnd(context, buffer);
    }
    
    @Override
    public final int getCodewordSize() {
        return 3;
    }

    @Override
    public final int encodeChar(char entry, StringBuilder buffer) {
        switch (entry) {
            case '\r': buffer.append((char) 0); break;
            case '*': buffer.append((char) 1); break;
            case '>': buffer.append((char) 2); break;
            case ' ': buffer.append((char) 3); break;
            default:
                if (entry >= '0' && entry <= '9') {
                    // Digits map to 4 to 13, so '7' (55) gives 55 - 48 + 4 = 11; letters map to 14
                    // to 39, 'A' to 14 and 'Z' to 39.
                    buffer.append((char) (entry - 48 + 4));
                } else if (entry >= 'A' && entry <= 'Z') {
                    buffer.append((char) (entry - 65 + 14));
                } else {
                    // Any other character, such as lowercase 'a', is reported and then ends
                    // encoding with an exception.
                    FormatOfCodeDefaults.reportIllegalCharacter(entry);
                    throw new NullPointerException();
                }
        }
        return 1;
    }

    @Override
    public final void handleEnd(EncoderContext context, StringBuilder buffer) {
        context.updateSymbolInfo(context.remaining());
        final int available = context.symbolInfo.dataCapacity
                - context.remaining();
        final int count = buffer.length();
        // Rewinds over the values not yet written, one per character, so those characters count as
        // not encoded.
        context.position -= count;
        // Writes 254 unless the characters left and the codewords available are equal and both 0
        // or 1; with one character left and one codeword free, nothing is written.
        if (context.msg.length() - context.startPos - context.position > 1
                || available > 1
                || context.msg.length() - context.startPos - context.position != available) {
            context.writeChar('\u00fe');
        }
        // A negative value means no switch was chosen, so encoding 0 is set.
        if (context.newEncoding < 0) {
            context.newEncoding = 0;
        }
    }

}
