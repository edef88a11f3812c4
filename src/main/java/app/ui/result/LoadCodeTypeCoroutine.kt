/*
 * Draws the foreground item's raw value as a code image through CodeGenerator, and hands the
 * result to a ResultUiHandler built with 4. A null codeType means "QR_CODE", a placeholder icon
 * picked from the item's own subclass, and an allowed barcode type. A given codeType passes its
 * class name, a transparent placeholder and is allowed only for DATA_MATRIX or AZTEC.
 */
package app.ui.result

import androidx.appcompat.content.res.AppCompatResources
import app.multi.CodeGenerator
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FormatOfCode
import com.welrano.qrcodereader.data.ItemCode

class LoadCodeTypeCoroutine(
    val fragment: ResultScanFragment,
    val codeType: CodeType?,
) {
    suspend operator fun invoke() {

        CodeGenerator(
            fragment.requireParentFragment(),
            fragment.resultViewModel
        ).generate(
            content = fragment.itemCodeForeground.rawValue,
            codeType = codeType?.let { it::class.java.simpleName } ?: "QR_CODE",
            placeholder = AppCompatResources.getDrawable(
                fragment.requireContext(),
                if (codeType?.let { it::class.java.simpleName } == null) {
                    // A WifiCode maps to FormatOfCode.Wifi and then its black icon. Any subclass
                    // not listed falls to Text, and a null icon falls back to the transparent
                    // background.
                    fragment.itemCodeForeground.let {
                        when (it) {
                            is ItemCode.ContactCode -> FormatOfCode.Contact
                            is ItemCode.WifiCode -> FormatOfCode.Wifi
                            is ItemCode.UrlCode -> FormatOfCode.Url
                            is ItemCode.PhoneCode -> FormatOfCode.Phone
                            is ItemCode.LocationCode -> FormatOfCode.Location
                            is ItemCode.MailCode -> FormatOfCode.Mail
                            is ItemCode.SMSCode -> FormatOfCode.SMS
                            is ItemCode.CalenderCode -> FormatOfCode.Calender
                            is ItemCode.BookCode -> FormatOfCode.Book
                            is ItemCode.ProductCode -> FormatOfCode.Product
                            else -> FormatOfCode.Text
                        }
                    }.getBlackIconRes() ?: R.drawable.bg_all_transparent
                } else {
                    R.drawable.bg_all_transparent
                },
            ),
            isAllowedBarcodeType = codeType == null || codeType is CodeType.DATA_MATRIX || codeType is CodeType.AZTEC,
            ResultUiHandler(fragment, 4),
        )
    }
}
