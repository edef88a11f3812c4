package app.net.url;

/**
 * A URL using only scheme, host and port.
 */
public final class ParsedUrl {
    public final String host;
    public final int port;
    public final String url;

    public ParsedUrl(UrlBuilder builder) {
        String scheme = builder.scheme;
        String host = builder.host;
        int port = builder.port;

        this.host = host;
        // The scheme match is case-sensitive, so "HTTPS" with no port leaves port at -1.
        this.port = (port == -1) ? (scheme.equals("http") ? 80 : scheme.equals("https") ? 443 : -1) : port;
        this.url = builder.toString();
    }

    /** Returns the value of the hexadecimal digit {@code c}, or -1 if it is not one. */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'a' && c <= 'f') {
            // Example: 'b' gives 'b' - 'a' + 10 = 11.
            return c - 'a' + 10;
        } else if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        } else {
            return -1;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashing rest only on the rendered url text, not on the separate host and
        // port fields.
        return o instanceof ParsedUrl && ((ParsedUrl) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
