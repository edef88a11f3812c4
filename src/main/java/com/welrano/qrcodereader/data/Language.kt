/*
 * Defines the fixed set of language choices the app can offer as a setting, each pairing a short
 * `code` string with a `displayName` label. Every choice is a singleton object under one sealed
 * parent that extends `SelectSetting`, so code handling a `Language` sees a closed set of 47
 * instances. `@Parcelize` on each object lets a choice be placed in a `Parcel` and come back as
 * the same singleton. There is no shared mutable state: every property is a getter returning a
 * string literal.
 */
package com.welrano.qrcodereader.data

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so subclasses can only be declared in this module and package, and a `when` over
 * `Language` used as an expression must cover every object or add an `else`.
 */
sealed class Language: SelectSetting(){
    /**
     * Apart from `DEFAULT`, each of the 46 objects returns a distinct code, so matching on `code`
     * identifies at most one object.
     */
    abstract val code: String
    /**
     * Mostly written in the language's own script, so it reads the same whatever language is
     * currently active.
     */
    abstract val displayName: String

    /**
     * Parcelize on an object writes no fields and resolves back to this same instance, so `==` and
     * identity checks still hold after the value crosses a `Parcel`.
     */
    @Parcelize
    object DEFAULT: Language(){
        /**
         * The only entry whose code is empty, so any lookup by `code` must treat this object
         * separately from the 46 non-empty codes.
         */
        override val code: String
            get() = ""
        override val displayName: String
            get() = "Default"
    }

    @Parcelize
    object ENGLISH: Language(){
        /**
         * Like every code here, computed by a getter with no backing field, so the object holds no
         * state for Parcelize to save.
         */
        override val code: String
            get() = "en"
        override val displayName: String
            get() = "English"
    }

    @Parcelize
    object HINDI: Language(){
        override val code: String
            get() = "hi"
        override val displayName: String
            get() = "हिंदी"
    }

    @Parcelize
    object ARABIC: Language(){
        override val code: String
            get() = "ar"
        /**
         * Written with Unicode escapes, which the compiler turns into the same characters a
         * literal would hold, so the notation does not change equality or display.
         */
        override val displayName: String
            get() = "\u0639\u0631\u0628\u0649"
    }

    @Parcelize
    object INDONESIAN: Language(){
        override val code: String
            get() = "in"
        override val displayName: String
            get() = "Bahasa Indonesia"
    }

    @Parcelize
    object BENGALI: Language(){
        override val code: String
            get() = "bn"
        override val displayName: String
            get() = "বাংলা"
    }

    @Parcelize
    object TELUGU: Language(){
        override val code: String
            get() = "te"
        override val displayName: String
            get() = "తెలుగు"
    }

    @Parcelize
    object PORTUGUESE: Language(){
        override val code: String
            get() = "pt"
        override val displayName: String
            get() = "Português"
    }

    @Parcelize
    object PUNJABI: Language(){
        override val code: String
            get() = "pa"
        override val displayName: String
            get() = "ਪੰਜਾਬੀ"
    }

    @Parcelize
    object JAPAN: Language(){
        override val code: String
            get() = "ja"
        override val displayName: String
            get() = "日本語"
    }

    @Parcelize
    object TAMIL: Language(){
        override val code: String
            get() = "ta"
        override val displayName: String
            get() = "தமிழ்"
    }

    @Parcelize
    object KOREAN: Language(){
        override val code: String
            get() = "ko"
        override val displayName: String
            get() = "한국어"
    }

    @Parcelize
    object MARATHI: Language(){
        override val code: String
            get() = "mr"
        override val displayName: String
            get() = "मराठी"
    }

    @Parcelize
    object URDU: Language(){
        override val code: String
            get() = "ur"
        override val displayName: String
            get() = "اردو"
    }

    @Parcelize
    object FILIPINO: Language(){
        override val code: String
            get() = "tl"
        override val displayName: String
            get() = "Filipino"
    }

    @Parcelize
    object BULGARIAN: Language(){
        override val code: String
            get() = "bg"
        override val displayName: String
            get() = "\u0411\u044a\u043b\u0433\u0430\u0440\u0438\u044f"
    }

    @Parcelize
    object BE: Language(){
        /**
         * A two-letter object name matching its code, and the same holds for `KK`, `SR` and `KM`
         * below.
         */
        override val code: String
            get() = "be"
        override val displayName: String
            get() = "\u0431\u0435\u043b\u0430\u0440\u0443\u0441\u043a\u0430\u044f"
    }

    @Parcelize
    object KK: Language(){
        override val code: String
            get() = "kk"
        override val displayName: String
            get() = "\u049a\u0430\u0437\u0430\u049b \u0442\u0456\u043b\u0456"
    }

    @Parcelize
    object SR: Language(){
        override val code: String
            get() = "sr"
        override val displayName: String
            get() = "\u0421\u0440\u043f\u0441\u043a\u0438"
    }

    @Parcelize
    object FRENCH: Language(){
        override val code: String
            get() = "fr"
        override val displayName: String
            get() = "Français"
    }

    @Parcelize
    object TURKISH: Language(){
        override val code: String
            get() = "tr"
        /**
         * Unlike most labels, this one adds an English name in parentheses, and it is shown
         * exactly as written.
         */
        override val displayName: String
            get() = "Türk (Turkish)"
    }

    @Parcelize
    object RUSSIAN: Language(){
        override val code: String
            get() = "ru"
        /**
         * Mixes a plain character with escape sequences, and the whole string is still one
         * ordinary literal.
         */
        override val displayName: String
            get() = "P\u0443\u0441\u0441\u043a\u0438\u0439"
    }

    @Parcelize
    object ITALIAN: Language(){
        override val code: String
            get() = "it"
        override val displayName: String
            get() = "Italiano"
    }

    @Parcelize
    object DUTCH: Language(){
        override val code: String
            get() = "nl"
        override val displayName: String
            get() = "Nederlands"
    }

    @Parcelize
    object CZECH: Language(){
        override val code: String
            get() = "cs"
        override val displayName: String
            get() = "Čeština"
    }

    @Parcelize
    object SWEDISH: Language(){
        override val code: String
            get() = "sv"
        override val displayName: String
            get() = "Svenska"
    }

    @Parcelize
    object GERMAN: Language(){
        override val code: String
            get() = "de"
        override val displayName: String
            get() = "Deutsche"
    }

    @Parcelize
    object HUNGARIAN: Language(){
        override val code: String
            get() = "hu"
        override val displayName: String
            get() = "Magyar"
    }

    @Parcelize
    object FINNISH: Language(){
        override val code: String
            get() = "fi"
        override val displayName: String
            get() = "Suomalainen"
    }

    @Parcelize
    object THAI: Language(){
        override val code: String
            get() = "th"
        override val displayName: String
            get() = "ไทย"
    }

    @Parcelize
    object MALAY: Language(){
        override val code: String
            get() = "ms"
        override val displayName: String
            get() = "Bahasa melayu"
    }

    @Parcelize
    object AZORBAYCAN: Language(){
        override val code: String
            get() = "az"
        override val displayName: String
            get() = "Azərbaycan"
    }

    @Parcelize
    object RUMANU: Language(){
        override val code: String
            get() = "ro"
        override val displayName: String
            get() = "Română"
    }

    @Parcelize
    object BURMESE: Language(){
        override val code: String
            get() = "my"
        override val displayName: String
            get() = "မြန်မာ"
    }

    @Parcelize
    object PERSIAN: Language(){
        override val code: String
            get() = "fa"
        override val displayName: String
            get() = "\u0641\u0627\u0631\u0633\u06cc"
    }

    @Parcelize
    object CHINA_TRADITIONAL: Language(){
        /**
         * The only code here with a region part, joined by a hyphen, so any code that splits a tag
         * into language and region has to handle this form.
         */
        override val code: String
            get() = "zh-TW"
        override val displayName: String
            get() = "繁体中文"
    }

    @Parcelize
    object POLISH: Language(){
        override val code: String
            get() = "pl"
        override val displayName: String
            get() = "Polskie"
    }

    @Parcelize
    object CHINA_SIMPLIFIED: Language(){
        /**
         * A bare language code with no region, so the two Chinese entries differ only by the `-TW`
         * suffix, and a prefix match on `zh` would hit both.
         */
        override val code: String
            get() = "zh"
        override val displayName: String
            get() = "简体中文"
    }

    @Parcelize
    object SWAHILI: Language(){
        override val code: String
            get() = "sw"
        override val displayName: String
            get() = "Kiswahili"
    }

    @Parcelize
    object VIETNAMESE: Language(){
        override val code: String
            get() = "vi"
        override val displayName: String
            get() = "Tiếng việt"
    }

    @Parcelize
    object GREEK: Language(){
        override val code: String
            get() = "el"
        override val displayName: String
            get() = "ελληνικά"
    }

    @Parcelize
    object CROATIAN: Language(){
        override val code: String
            get() = "hr"
        override val displayName: String
            get() = "Hrvatski"
    }

    /**
     * The label is used exactly as given.
     */
    @Parcelize
    object DANMARK: Language(){
        override val code: String
            get() = "da"
        override val displayName: String
            get() = "Danmark"
    }

    @Parcelize
    object NORWEGIAN: Language(){
        /**
         * A two-letter code like most entries, and it is compared as an exact string, so case and
         * spelling must match wherever codes are looked up.
         */
        override val code: String
            get() = "no"
        override val displayName: String
            get() = "Norsk"
    }

    @Parcelize
    object UKRAINA: Language(){
        /**
         * The label is another escaped literal, and the code `uk` is matched like every other
         * code, by exact string value.
         */
        override val code: String
            get() = "uk"
        override val displayName: String
            get() = "\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0438\u0439"
    }

    @Parcelize
    object KM: Language(){
        override val code: String
            get() = "km"
        override val displayName: String
            get() = "ខ្មែរ"
    }

    @Parcelize
    object SPANISH: Language(){
        override val code: String
            get() = "es"
        override val displayName: String
            get() = "Español"
    }

}
