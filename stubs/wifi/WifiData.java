package wifi;

/** Stand-in for ML Kit's Barcode.WiFi. The last argument is not used. */
public final class WifiData {
    public final Object ssid;
    public final Object password;
    public final int encryptionType;

    public WifiData(String ssid, String password, int encryptionType, int unused) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }
}
