/*
 * Unlike ML Kit's Barcode.Email, no email type.
 */
package barcode;

/** Stand-in for ML Kit's Barcode.Email. */
public final class EmailData {
    public final String address;
    public final String subject;
    public final String body;

    public EmailData(String address, String subject, String body) {
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
