package com.google.mlkit.vision.barcode;

/** Stand-in for ML Kit's BarcodeScanning: hands out the barcode scanner. */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
