package common;

/** Stand-in for ML Kit's one-text value holders (a URL bookmark's link, a calendar date's raw text). */
public final class TextValue {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }
}
