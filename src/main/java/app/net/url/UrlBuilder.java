package app.net.url;

/**
 * Holds the scheme, host and port of a URL.
 */
public final class UrlBuilder {
  /**
   * The URL scheme, such as "http" or "https".
   */
  public String scheme;

  /**
   * Host; written in brackets by {@link #toString} when it contains a colon.
   */
  public String host;
  /**
   * The explicitly-specified port, or -1 to use the scheme's default port.
   */
  public int port = -1;

  /**
   * Returns the URL as scheme://host, followed by the port when it differs from the
   * scheme's default port.
   */
  @Override
  public String toString() {
    // Both scheme and host must be non-null, or this throws NullPointerException.
    StringBuilder result = new StringBuilder();
      result.append(scheme);
    result.append("://");

      if (host.indexOf(':') != -1) {
        // Host is an IPv6 address.
        result.append('[');
        result.append(host);
        result.append(']');
      } else {
        result.append(host);
      }

    int effectivePort = port;
      if (effectivePort == -1) {
        // Only http and https have defaults; any other scheme without a port keeps -1.
        effectivePort = scheme.equals("http") ? 80 : scheme.equals("https") ? 443 : -1;
      }
      int schemeDefaultPort =
              scheme.equals("http") ? 80 : scheme.equals("https") ? 443 : -1;
      // Examples: https on 443 renders no port, http on 8080 appends ":8080", and another scheme
      // left at -1 renders none.
      if (effectivePort != schemeDefaultPort) {
        result.append(':');
        result.append(effectivePort);
      }

    return result.toString();
  }
}
