package app.barcode.result

import com.welrano.qrcodereader.data.ItemCode

/**
 * A state of the product result screen as handleState reads it: loading (isBarcodeLookup while
 * the product is looked up), the item with the lookup's status, or an error with the item if
 * one was read.
 */
sealed class ScanState {
    class Loading(val isBarcodeLookup: Boolean) : ScanState()
    class Content(val itemCode: ItemCode, val status: Status?) : ScanState()
    class Error(val itemCode: ItemCode?) : ScanState()
}

/** The outcome of a product lookup. */
enum class Status {
    PRODUCT_FOUND,
    PRODUCT_NOT_FOUND,
    FETCH_FAILED
}
