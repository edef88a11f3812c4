package app.net.url;

import java.util.ArrayList;
import java.util.Locale;

import http.HeadersBuilder;

/**
 * Holds the URL and headers of a request.
 */
public final class RequestBuilder {
  public ParsedUrl url;

  /** Headers of the request. */
  public final HeadersBuilder headers = new HeadersBuilder();

  /**
   * Sets the header {@code name} to {@code value}, replacing every existing header with
   * that name.
   */
  public void addHeader(String name, String value) {
    // A null name throws NullPointerException here rather than IllegalArgumentException.
    if (name.isEmpty()) {
      throw new IllegalArgumentException("name is empty");
    }
    int nameLength = name.length();
    for (int i = 0; i < nameLength; i++) {
      char c = name.charAt(i);
      // Only 0x20 through 0x7e pass, so tab and non-ASCII are rejected; a newline is reported as
      // 0x0a.
      if (c <= '\u001f' || c >= '\u007f') {
        throw new IllegalArgumentException(String.format(Locale.US,
                "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(c), Integer.valueOf(i),
                name));
      }
    }
    // The name is checked first, so a bad name is reported even when value is null.
    if (value == null) {
      throw new IllegalArgumentException("value == null");
    }
    int valueLength = value.length();
    for (int i = 0; i < valueLength; i++) {
      char c = value.charAt(i);
      if (c <= '\u001f' || c >= '\u007f') {
        throw new IllegalArgumentException(String.format(Locale.US,
                "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(c), Integer.valueOf(i),
                value));
      }
    }
    // The list alternates names and values; drop every pair with the same name.
    ArrayList namesAndValues = headers.namesAndValues;
    for (int i = 0; i < namesAndValues.size(); i += 2) {
      if (name.equalsIgnoreCase((String) namesAndValues.get(i))) {
        namesAndValues.remove(i);
        namesAndValues.remove(i);
        // The two removals at i drop the name and then its value; stepping back makes the loop
        // recheck index i.
        i -= 2;
      }
    }
    // The new pair goes at the end, so a replaced header loses its earlier position.
    namesAndValues.add(name);
    // Control characters were rejected above, so trim removes only leading and trailing spaces.
    namesAndValues.add(value.trim());
  }
}
