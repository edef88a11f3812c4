/*
 * Translates numeric codes into the app's CodeType and FormatOfCode objects through three static
 * lookups. codeTypeFromFlags maps a few power-of-two flag values to barcode kinds,
 * formatOfCodeFromLong sorts a stored type id into Text or Product, and codeTypeFromLong turns a
 * stored id back into its CodeType. Each lookup compares its input with the codeId of freshly
 * built CodeType instances. The class has no fields, so no state carries over between calls and
 * they can be made in any order.
 */
package com.welrano.qrcodereader.data;

public final class CodeTypeMapper {
    /**
     * The int argument is ignored and construction delegates to the private constructor; every
     * lookup is static, so no instance is needed to use them.
     */
    public CodeTypeMapper(int i) {
        this();
    }

    private CodeTypeMapper() {
    }

    /**
     * Maps single flag values to a new CodeType: 1, 2, 4, 8, 16, 2048 and 4096 give CODE_128,
     * CODE_39, CODE_93, CODABAR, DATA_MATRIX, PDF_417 and AZTEC. A null input or any other value,
     * including a combination such as 3, returns null, so callers must handle a null result.
     */
    public static CodeType codeTypeFromFlags(Integer integer) {
        // Each branch re-checks for null before unboxing, so a null Integer falls through every
        // test to the final null return instead of throwing.
        if (integer != null && integer.intValue() == 2) {
            return new CodeType.CODE_39();
        } else if (integer != null && integer.intValue() == 4) {
            return new CodeType.CODE_93();
        } else if (integer != null && integer.intValue() == 1) {
            return new CodeType.CODE_128();
        } else if (integer != null && integer.intValue() == 16) {
            return new CodeType.DATA_MATRIX();
        } else if (integer != null && integer.intValue() == 8) {
            return new CodeType.CODABAR();
        } else if (integer != null && integer.intValue() == 2048) {
            return new CodeType.PDF_417();
        } else {
            if (integer != null && integer.intValue() == 4096) {
                return new CodeType.AZTEC();
            }
            return null;
        }
    }

    /**
     * Returns Text when j equals the codeId of CODE_39, CODE_93, CODE_128, PDF_417, DATA_MATRIX or
     * AZTEC, and Product for every other value. CODABAR, for example, is not among the six, so its
     * id yields Product unless it equals one of theirs.
     */
    public static FormatOfCode formatOfCodeFromLong(long j) {
        if (j == new CodeType.CODE_39().codeId || j == new CodeType.CODE_93().codeId || j == new CodeType.CODE_128().codeId || j == new CodeType.PDF_417().codeId || j == new CodeType.DATA_MATRIX().codeId || j == new CodeType.AZTEC().codeId) {
            return FormatOfCode.Text.INSTANCE;
        }
        return FormatOfCode.Product.INSTANCE;
    }

    /**
     * Ids are checked in this order and the first match wins, returning a new instance; ids of no
     * declared type fall back to TEXT, so this never returns null.
     */
    public static CodeType codeTypeFromLong(long j) {
        // Every test builds a throwaway instance only to read its codeId, and a matching test then
        // builds a second instance to return.
        if (j == new CodeType.TEXT().codeId) {
            return new CodeType.TEXT();
        }
        if (j == new CodeType.PHONE().codeId) {
            return new CodeType.PHONE();
        }
        if (j == new CodeType.WEB().codeId) {
            return new CodeType.WEB();
        }
        if (j == new CodeType.CONTACT().codeId) {
            return new CodeType.CONTACT();
        }
        if (j == new CodeType.WIFI().codeId) {
            return new CodeType.WIFI();
        }
        if (j == new CodeType.EMAIL().codeId) {
            return new CodeType.EMAIL();
        }
        if (j == new CodeType.SMS().codeId) {
            return new CodeType.SMS();
        }
        if (j == new CodeType.LOCATION().codeId) {
            return new CodeType.LOCATION();
        }
        if (j == new CodeType.UNKNOWN().codeId) {
            return new CodeType.UNKNOWN();
        }
        if (j == new CodeType.CALENDAR().codeId) {
            return new CodeType.CALENDAR();
        }
        if (j == new CodeType.BOOK().codeId) {
            return new CodeType.BOOK();
        }
        if (j == new CodeType.PRODUCT().codeId) {
            return new CodeType.PRODUCT();
        }
        if (j == new CodeType.DATA_MATRIX().codeId) {
            return new CodeType.DATA_MATRIX();
        }
        if (j == new CodeType.AZTEC().codeId) {
            return new CodeType.AZTEC();
        }
        if (j == new CodeType.PDF_417().codeId) {
            return new CodeType.PDF_417();
        }
        if (j == new CodeType.EAN_8().codeId) {
            return new CodeType.EAN_8();
        }
        if (j == new CodeType.EAN_13().codeId) {
            return new CodeType.EAN_13();
        }
        if (j == new CodeType.UPC_E().codeId) {
            return new CodeType.UPC_E();
        }
        if (j == new CodeType.UPC_A().codeId) {
            return new CodeType.UPC_A();
        }
        if (j == new CodeType.CODE_39().codeId) {
            return new CodeType.CODE_39();
        }
        if (j == new CodeType.CODE_93().codeId) {
            return new CodeType.CODE_93();
        }
        if (j == new CodeType.CODE_128().codeId) {
            return new CodeType.CODE_128();
        }
        if (j == new CodeType.ITF().codeId) {
            return new CodeType.ITF();
        }
        if (j == new CodeType.CODABAR().codeId) {
            return new CodeType.CODABAR();
        }
        return new CodeType.TEXT();
    }
}
