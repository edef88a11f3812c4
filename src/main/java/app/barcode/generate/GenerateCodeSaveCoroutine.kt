package app.barcode.generate

import app.multi.Ean13Creator
import com.welrano.qrcodereader.data.CodeType

suspend fun generateCodeSaveCoroutine(fragment: GenerateBarCodeFragment, fileName: String, asNewFile: Boolean) {
    Ean13Creator(
        host = fragment.host(),
        viewModel = fragment.generateViewModel
    ).apply {
        val type = CodeType.codeTypeFromLong(fragment.codeTypeId)

        // The saved name is the CodeType subclass's simple class name, the same label the fragment
        // toolbar shows.
        val name = type.javaClass.simpleName
        save(fileName, name, null, asNewFile) { }
    }
}
