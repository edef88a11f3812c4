/*
 * Gives each kind of code a fixed numeric id and a flag that is true for ids 13 to 24 and false
 * for ids 1 to 12; every nested subclass passes its pair up to CodeTypeModel.
 */
package com.welrano.qrcodereader.data

import com.ralvalix.barcodescanner.qrcodereader.data.model.CodeTypeModel

/**
 * id and isBarCode just return the constructor arguments; ids must stay unique because
 * FormatOfCode matches formats by id alone.
 */
abstract class CodeType(@JvmField val codeId: Long, val barCode: Boolean):
    CodeTypeModel(codeId, barCode) {
    override val id: Long
        get() = codeId
    override val isBarCode: Boolean
        get() = barCode

    class WIFI : CodeType(2L,false)

    class WEB: CodeType(3L,false)
    class PHONE : CodeType(4L,false)
    class LOCATION : CodeType(5L,false)
    class EMAIL : CodeType(6L,false)
    class SMS : CodeType(7L,false)
    class UNKNOWN : CodeType(8L,false)
    class CALENDAR : CodeType(9L,false)
    class BOOK : CodeType(10L,false)
    class PRODUCT : CodeType(11L,false)
    class TEXT : CodeType(12L,false)
    class EAN_8 : CodeType(13L,true)
    class EAN_13 : CodeType(14L,true)
    class UPC_E : CodeType(15L,true)
    class UPC_A : CodeType(16L,true)

    class CODE_39 : CodeType(17L,true)
    class CODE_93 : CodeType(18L,true)
    class CODE_128 : CodeType(19L,true)
    class ITF : CodeType(20L,true)

    class PDF_417 : CodeType(21L,true)
    class CODABAR  : CodeType(22L,true)
    class DATA_MATRIX : CodeType(23L,true)
    class AZTEC : CodeType(24L,true)
    /**
     * Id 1 is declared last, so declaration order is not id order.
     */
    class CONTACT : CodeType(1L,false)

    companion object DEFAULT

}
