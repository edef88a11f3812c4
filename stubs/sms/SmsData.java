/*
 * Holds an SMS's text and number.
 */
package sms;

/** Stand-in for ML Kit's Barcode.Sms. */
public final class SmsData {
    public final String message;
    public final String phoneNumber;

    public SmsData(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }
}
