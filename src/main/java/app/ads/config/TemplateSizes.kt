package app.ads.config

/*
 * The native template sizes of a native ad place ("template_size" in the remote ad place lists).
 * SmallResultBannerSize is the one written in Java beside this file. Each size is a single object;
 * Java reaches it through its instance field.
 */

object SmallTemplateSize : ResultBannerSize(0) {
    const val sizeName = "small"
    @JvmField val instance = this
}

object SmallCtaTopTemplateSize : ResultBannerSize(0) {
    const val sizeName = "small_cta_top"
    @JvmField val instance = this
}

object SmallCtaRightTemplateSize : ResultBannerSize(0) {
    const val sizeName = "small_cta_right"
    @JvmField val instance = this
}

object SmallForPopupTemplateSize : ResultBannerSize(0) {
    const val sizeName = "small_for_popup"
    @JvmField val instance = this
}

object SmallLongTemplateSize : ResultBannerSize(0) {
    const val sizeName = "small_long"
    @JvmField val instance = this
}

object MediumTemplateSize : ResultBannerSize(0) {
    const val sizeName = "medium"
    @JvmField val instance = this
}

object MediumCtaTopTemplateSize : ResultBannerSize(0) {
    const val sizeName = "medium_cta_top"
    @JvmField val instance = this
}

object MediumCtaRightTemplateSize : ResultBannerSize(0) {
    const val sizeName = "medium_cta_right"
    @JvmField val instance = this
}

object MediumCtaRightTopTemplateSize : ResultBannerSize(0) {
    const val sizeName = "medium_cta_right_top"
    @JvmField val instance = this
}

object FullCtaBottomTemplateSize : ResultBannerSize(0) {
    const val sizeName = "full_cta_bottom"
    @JvmField val instance = this
}

object FullCtaTopTemplateSize : ResultBannerSize(0) {
    const val sizeName = "full_cta_top"
    @JvmField val instance = this
}

object FullCtaRightTemplateSize : ResultBannerSize(0) {
    const val sizeName = "full_cta_right"
    @JvmField val instance = this
}
