package com.welrano.qrcodereader.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.language.ChineseSimplified
import app.language.ChineseTraditional
import reorder.AppActions
import com.ralvalix.barcodescanner.qrcodereader.R
import java.util.Locale

/**
 * Groups the selectable options for three settings (store country, camera and web search engine)
 * as singleton objects under sealed subclasses, so a when over one subclass can be exhaustive with
 * no else branch. Each object is Parcelable: it writes one int and exposes a CREATOR field, which
 * Android's Parcel machinery looks up by that exact name on the concrete class.
 */
sealed class SelectSetting: Parcelable {
    /**
     * Mutable flag on the base class. Every leaf is an object, so each option has exactly one
     * flag, shared by every holder of that object in the process. No writeToParcel here writes it,
     * so its value is not part of any parcel payload.
     */
    var enabled = false

    /**
     * Each object pairs a two-letter region code with a store domain suffix, and getCountryName
     * turns the code into display text.
     */
    sealed class AmazonCountry(): SelectSetting() {
        abstract fun getDomain(): String
        abstract fun getCountryCode(): String
        /**
         * Builds a country name in the app's chosen language. For example, language "en" with code
         * "DE" gives "Germany". The US object is the only one whose name is wrapped in an extra
         * string resource.
         */
        fun getCountryName(context: Context): String {
            // The language comes from the app's own setting rather than the device locale, so the
            // name follows an in-app language switch.
            val defaultLang = AppActions.getAppLanguage(context)

            // Both Chinese variants look up country names with the plain "zh" language
            val language = if (defaultLang == ChineseTraditional.code) {
                "zh"
            } else if (defaultLang == ChineseSimplified.code) {
                "zh"
            } else {
                defaultLang
            }

            val country = getCountryCode()

            // getDisplayCountry returns the bare region code when it has no name for that code in
            // the requested language, and the next check relies on that behaviour.
            val contryName =  Locale(language, country).getDisplayCountry(Locale(language))
            // Equality with the code detects that fallback. In that case the name is looked up
            // again with an empty language, which uses the JVM default locale. For example, if the
            // result for "SA" is just "SA", the default-locale name is used instead.
            val contryName2 = if (contryName == getCountryCode()) {
                // In the fallback branch, the US name comes from the default locale rather than
                // the app language, and is then formatted into the same amazon_geo_us resource as
                // below.
                if (this is US) {
                    String.format(context.getString(R.string.amazon_geo_us), Locale("", "US").displayCountry)
                } else {
                    Locale("", getCountryCode()).displayCountry
                }
            } else {
                if (this is US) {
                    // The country name is the only format argument, so the amazon_geo_us resource
                    // is expected to take exactly one placeholder.
                    String.format(context.getString(R.string.amazon_geo_us), contryName)
                } else {
                    contryName
                }
            }
            
            return contryName2
        }

        object AE : AmazonCountry() {
            /**
             * Domain suffixes start with a dot and can span two labels, so callers append them
             * whole rather than building them from the country code.
             */
            override fun getDomain(): String = ".ae"
            override fun getCountryCode(): String = "AE"

            @JvmField
            val CREATOR: Parcelable.Creator<AE> = AmazonAeCountryCreator()

            /**
             * Zero means the payload holds no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The value written is the constant 1 in every object in this file, so the payload
                // alone never tells the options apart. The identity comes from the class whose
                // CREATOR reads it back.
                dest.writeInt(1)
            }
        }

        object AU : AmazonCountry() {
            override fun getDomain(): String = ".au"
            override fun getCountryCode(): String = "AU"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<AU> = AmazonAuCountryCreator()
        }

        object BR : AmazonCountry() {
            /**
             * Brazil's suffix has two labels and does not contain the code "BR", which is why the
             * code and the domain are kept as separate values.
             */
            override fun getDomain(): String = ".com.br"
            override fun getCountryCode(): String = "BR"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }


            @JvmField
            val CREATOR: Parcelable.Creator<BR> = AmazonBrCountryCreator()
        }

        object CA : AmazonCountry() {
            override fun getDomain(): String = ".ca"
            override fun getCountryCode(): String = "CA"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<CA> = AmazonCaCountryCreator()
        }

        object CN : AmazonCountry() {
            override fun getDomain(): String = ".cn"
            override fun getCountryCode(): String = "CN"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<CN> = AmazonCnCountryCreator()
        }

        object DE : AmazonCountry() {
            override fun getDomain(): String = ".de"
            override fun getCountryCode(): String = "DE"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
            @JvmField
            val CREATOR: Parcelable.Creator<DE> = AmazonDeCountryCreator()
        }

        object ES : AmazonCountry() {
            override fun getDomain(): String = ".es"
            override fun getCountryCode(): String = "ES"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }


            @JvmField
            val CREATOR: Parcelable.Creator<ES> = AmazonEsCountryCreator()
        }

        object FR : AmazonCountry() {
            override fun getDomain(): String = ".fr"
            override fun getCountryCode(): String = "FR"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
            @JvmField
            val CREATOR: Parcelable.Creator<FR> = AmazonFrCountryCreator()
        }

        object GB : AmazonCountry() {
            /**
             * The code "GB" and the suffix ".co.uk" share no letters, so neither value can be
             * derived from the other.
             */
            override fun getDomain(): String = ".co.uk"
            override fun getCountryCode(): String = "GB"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
            @JvmField
            val CREATOR: Parcelable.Creator<GB> = AmazonGbCountryCreator()
        }

        object IN : AmazonCountry() {
            override fun getDomain(): String = ".in"
            override fun getCountryCode(): String = "IN"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
            @JvmField
            val CREATOR: Parcelable.Creator<IN> = AmazonInCountryCreator()
        }

        object IT : AmazonCountry() {
            override fun getDomain(): String = ".it"
            override fun getCountryCode(): String = "IT"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
            @JvmField
            val CREATOR = ItalyAmazonCountryCreator()
        }

        object JP : AmazonCountry() {
            override fun getDomain(): String = ".co.jp"
            override fun getCountryCode(): String = "JP"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
            @JvmField
            val CREATOR = JapanAmazonCountryCreator()
        }

        object MX : AmazonCountry() {
            override fun getDomain(): String = ".com.mx"
            override fun getCountryCode(): String = "MX"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
            @JvmField
            val CREATOR = MexicoAmazonCountryCreator()
        }

        object NL : AmazonCountry() {
            override fun getDomain(): String = ".nl"
            override fun getCountryCode(): String = "NL"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = NetherlandsAmazonCountryCreator()
        }

        object SA : AmazonCountry() {
            override fun getDomain(): String = ".sa"
            override fun getCountryCode(): String = "SA"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
            @JvmField
            val CREATOR = SaudiArabiaAmazonCountryCreator()
        }

        object SE : AmazonCountry() {
            override fun getDomain(): String = ".se"
            override fun getCountryCode(): String = "SE"
            
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = SwedenAmazonCountryCreator()
        }

        object SG : AmazonCountry() {
            override fun getDomain(): String = ".sg"
            override fun getCountryCode(): String = "SG"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = SingaporeAmazonCountryCreator()
        }

        object TR : AmazonCountry() {
            override fun getDomain(): String = ".com.tr"
            override fun getCountryCode(): String = "TR"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
            @JvmField
            val CREATOR = TurkeyAmazonCountryCreator()
        }

        object US : AmazonCountry() {
            /**
             * The US store uses the bare ".com" suffix, and this is also the object that
             * getCountryName checks for with "is US".
             */
            override fun getDomain(): String = ".com"
            override fun getCountryCode(): String = "US"

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
            @JvmField
            val CREATOR: Parcelable.Creator<US> = AmazonUsCountryCreator()
        }
    }

    sealed class Camera: SelectSetting() {
        /**
         * Returns a facing constant from android.hardware.Camera.CameraInfo, which names a
         * direction rather than the index of a particular camera.
         */
        abstract fun getCameraId(): Int

        /**
         * A string resource id for the option's label, to be resolved through a Context.
         */
        abstract fun getLabelRes(): Int

        object RearCamera: Camera() {
            override fun getLabelRes(): Int = R.string.camera_rear
            /**
             * CAMERA_FACING_BACK is 0 and CAMERA_FACING_FRONT is 1 in that API, so the two objects
             * return different ids.
             */
            override fun getCameraId(): Int = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<RearCamera> = RearCameraCreator()
        }

        object FrontCamera: Camera() {
            override fun getLabelRes(): Int = R.string.camera_front
            override fun getCameraId(): Int = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<FrontCamera> = FrontCameraCreator()
        }
    }

    sealed class SearchEngine: SelectSetting() {
        /**
         * The six objects return the distinct ids 0 through 5. Any code that maps an id back to an
         * engine depends on these staying unique.
         */
        abstract fun getId(): Int

        abstract fun getNameRes(): Int

        /**
         * Returns a URL prefix that ends at a query parameter's "=", so the search text is
         * appended straight after it.
         */
        abstract fun getSearchUrl(): String

        object Google: SearchEngine() {
            override fun getId(): Int = 0
            override fun getNameRes(): Int = R.string.google
            override fun getSearchUrl(): String = "https://www.google.com/search?q="

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Google> = GoogleEngineCreator()
        }

        object Bing: SearchEngine() {
            override fun getId(): Int = 1

            override fun getNameRes(): Int = R.string.bing

            override fun getSearchUrl(): String = "https://www.bing.com/search?q="

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Bing> = BingEngineCreator()
        }

        object Yahoo: SearchEngine() {
            override fun getId(): Int = 2

            override fun getNameRes(): Int = R.string.yahoo

            /**
             * Yahoo names its query parameter p rather than q, so the prefix must be used whole
             * and not rebuilt from a shared pattern.
             */
            override fun getSearchUrl(): String = "https://search.yahoo.com/search?p="

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Yahoo> = YahooEngineCreator()
        }

        object DuckDuckGo: SearchEngine() {
            override fun getId(): Int = 3

            override fun getNameRes(): Int = R.string.duckduckgo

            /**
             * The query goes on the site root path instead of a /search path, unlike the other
             * engines.
             */
            override fun getSearchUrl(): String = "https://duckduckgo.com/?q="

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<DuckDuckGo> = DuckDuckGoEngineCreator()
        }

        object Ecosia: SearchEngine() {
            override fun getId(): Int = 4

            override fun getNameRes(): Int = R.string.ecosia

            /**
             * Uses the usual q parameter under a /search path, like Google and Bing.
             */
            override fun getSearchUrl(): String = "https://www.ecosia.org/search?q="

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Ecosia> = EcosiaEngineCreator()
        }

        object Yandex: SearchEngine() {
            override fun getId(): Int = 5

            override fun getNameRes(): Int = R.string.yandex

            /**
             * Yandex takes the search text in a parameter named text, after a path that ends in a
             * slash.
             */
            override fun getSearchUrl(): String = "https://yandex.com/search/?text="

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            /**
             * The last CREATOR in the file. Like every search engine here, it declares the
             * explicit Parcelable.Creator type for its own object.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Yandex> = YandexEngineCreator()
        }
    }
}
