/*
 * Maps a language code to one of the Language objects in a fixed list and shows that language's
 * nativeName. fromLanguageCode scans the list in order and takes the first entry whose code equals
 * the given one exactly, so the match is case-sensitive. An empty or unknown code falls back to
 * the English entry, and the lookup never returns null.
 */
package app.language

/** A language of this package looked up by its code, to show the app's language by its name. */
class AppLanguage private constructor(private val language: Language) {

    /**
     * The name comes straight from the matched Language. With the fallback, an unknown code shows
     * English's nativeName.
     */
    fun displayName(): String = language.nativeName

    companion object {
        /**
         * Every language the lookup can find. A language missing here always resolves to English,
         * and if two entries shared a code the one listed first would win.
         */
        private val languages: List<Language> = listOf(
            Amharic.INSTANCE, Arabic.INSTANCE, Azerbaijani.INSTANCE, Belarusian.INSTANCE, Bengali.INSTANCE,
            Bulgarian.INSTANCE, Burmese.INSTANCE, Catalan.INSTANCE, ChineseSimplified.INSTANCE,
            ChineseTraditional.INSTANCE, CroatianLanguage.INSTANCE, CzechLanguage.INSTANCE, DanishLanguage.INSTANCE,
            DutchLanguage.INSTANCE, EnglishLanguage.INSTANCE, EstonianLanguage.INSTANCE, FilipinoLanguage.INSTANCE,
            FinnishLanguage.INSTANCE, FrenchLanguage.INSTANCE, GermanLanguage.INSTANCE, GreekLanguage.INSTANCE,
            GujaratiLanguage.INSTANCE, HindiLanguage.INSTANCE, HungarianLanguage.INSTANCE, IcelandicLanguage.INSTANCE,
            Indonesian.INSTANCE, Italian.INSTANCE, Japanese.INSTANCE, Kannada.INSTANCE, Kazakh.INSTANCE, Khmer.INSTANCE,
            Korean.INSTANCE, Latvian.INSTANCE, Lithuanian.INSTANCE, Malay.INSTANCE, Malayalam.INSTANCE,
            MarathiLanguage.INSTANCE, NorwegianLanguage.INSTANCE, PersianLanguage.INSTANCE, PolishLanguage.INSTANCE,
            PortugueseLanguage.INSTANCE, PunjabiLanguage.INSTANCE, RomanianLanguage.INSTANCE, RussianLanguage.INSTANCE,
            SerbianCyrillicLanguage.INSTANCE, SerbianLanguage.INSTANCE, SlovakLanguage.INSTANCE, SpanishLanguage.INSTANCE,
            Swahili.INSTANCE, Swedish.INSTANCE, Tamil.INSTANCE, Telugu.INSTANCE, Thai.INSTANCE, Turkish.INSTANCE,
            Ukrainian.INSTANCE, Urdu.INSTANCE, Uzbek.INSTANCE, Vietnamese.INSTANCE, YiddishLanguage.INSTANCE
        )

        /** The language with [code]; English when no language has it (no app language set). */
        fun fromLanguageCode(code: String): AppLanguage =
            AppLanguage(languages.firstOrNull { it.code == code } ?: EnglishLanguage.INSTANCE)
    }
}
