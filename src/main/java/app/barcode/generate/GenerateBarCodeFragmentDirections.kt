package app.barcode.generate

/** The barcode screen's way to its result: the code type name and the text to encode. */
class GenerateBarCodeFragmentDirections private constructor() {
    data class ActionGenerateCodeToGenerateResult(val codeType: String, val text: String)

    companion object {
        fun actionGenerateCodeToGenerateResult(codeType: String, text: String) =
            ActionGenerateCodeToGenerateResult(codeType, text)
    }
}
