/*
 * Runs a CodeGenerator for the fragment's barcode type and forwards the PreviewMode it reports to
 * the fragment's onGenerated.
 */
package app.barcode.generate

import app.multi.CodeGenerator
import com.welrano.qrcodereader.data.CodeTypeMapper

suspend fun generateCodeSaveCoroutine(fragment: GenerateBarCodeFragment, fileName: String, asNewFile: Boolean) {
    CodeGenerator(
        host = fragment.requireParentFragment(),
        viewModel = fragment.generateViewModel
    ).apply {
        val type = CodeTypeMapper.codeTypeFromLong(fragment.codeTypeId)

        val name = type.javaClass.simpleName
        // fileName carries the user's text, and the type name is the simple name of the CodeType
        // class, for example EAN_13.
        generate(fileName, name, null, asNewFile) { fragment.onGenerated(it) }
    }
}
