package app.encoding;

/**
 * Maps characters to text-mode values: space, digits and lowercase letters take one value,
 * other characters a shift value followed by a second value.
 */
public final class AsciiEncoder extends Encoder {

    @Override
    public final int getCodewordSize() {
        return 2;
    }

    @Override
    public final int encodeChar(char entry, StringBuilder buffer) {
        // Branch order matters: later tests such as entry <= '/' and entry <= 'Z' rely on the
        // earlier branches having already taken space, digits, lowercase and control characters.
        if (entry == ' ') {
            buffer.append((char) 3);
            return 1;
        }
        if (entry >= '0' && entry <= '9') {
            // Digits map to 4..13, so '5' becomes 9; lowercase follows at 14..39, so 'a' becomes
            // 14.
            buffer.append((char) (entry - 48 + 4));
            return 1;
        }
        if (entry >= 'a' && entry <= 'z') {
            buffer.append((char) (entry - 97 + 14));
            return 1;
        }
        if (entry < ' ')  // control char
        {
            buffer.append((char) 0);
            // A control character is written as shift 0 followed by its own code, unchanged.
            buffer.append(entry);
            return 2;
        }
        if (entry <= '/')  // all punctuation
        {
            buffer.append((char) 1);
            // This covers '!' through '/', so '!' gives 0 and '/' gives 14.
            buffer.append((char) (entry - 33));
            return 2;
        }
        if (entry <= '@')  // :;<=>?@
        {
            buffer.append((char) 1);
            // ':' gives 15 and '@' gives 21, continuing after the punctuation values.
            buffer.append((char) (entry - 58 + 15));
            return 2;
        }
        if (entry >= '[' && entry <= '_') {
            buffer.append((char) 1);
            buffer.append((char) (entry - 91 + 22));
            return 2;
        }
        if (entry == '`') {
            buffer.append((char) 2);
            buffer.append((char) (entry - 96));
            return 2;
        }
        if (entry <= 'Z')  // A-Z
        {
            buffer.append((char) 2);
            buffer.append((char) (entry - 65 + 1));
            return 2;
        }
        if (entry <= 127) // {|}~ and DEL
        {
            buffer.append((char) 2);
            // '{' gives 27 and DEL (127) gives 31.
            buffer.append((char) (entry - 123 + 27));
            return 2;
        }
        // characters above 127: a two-value prefix, then the character less 128
        buffer.append((char) 1);
        buffer.append((char) 30);
        // This recurses, so a character of 256 or more gets one more prefix pair for each further
        // 128 it is over.
        return 2 + encodeChar((char) (entry - 128), buffer);

    }

}
