package app.ads.templates;

/**
 * Every field is a reference type, so each stays null until assigned.
 */
public final class AdDetails {

    public String clickUrl;

    public String imageUrl;

    public String description;

    public String title;

    public String ctaText;

    public Boolean hasVideo;

    public Boolean autoPlay;

    public Integer width;

    public Integer height;

    /*
     * The same values under the names that the container and the small CTA-top, popup and long
     * templates use: imageUrl is the headline colour, ctaText the body colour, title the CTA
     * colour, description the stroke colour, clickUrl the fill colour, height the background
     * drawable, width the "Ad" label drawable, hasVideo the portrait-media restyle and autoPlay
     * the dropped margins.
     */
    public String getTextColorAds() { return imageUrl; }
    public void setTextColorAds(String value) { imageUrl = value; }
    public String getBodyColor() { return ctaText; }
    public void setBodyColor(String value) { ctaText = value; }
    public String getButtonBackgroundColor() { return title; }
    public void setButtonBackgroundColor(String value) { title = value; }
    public String getStrokeColor() { return description; }
    public void setStrokeColor(String value) { description = value; }
    public String getBackgroundColor() { return clickUrl; }
    public void setBackgroundColor(String value) { clickUrl = value; }
    public Integer getBorder() { return height; }
    public void setBorder(Integer value) { height = value; }
    public Integer getBackgroundRes() { return height; }
    public void setBackgroundRes(Integer value) { height = value; }
    public Integer getHeadBackground() { return width; }
    public void setHeadBackground(Integer value) { width = value; }
    public Integer getNotifyBackgroundRes() { return width; }
    public void setNotifyBackgroundRes(Integer value) { width = value; }
    public Boolean getRemoveMargins() { return autoPlay; }
    public void setRemoveMargins(Boolean value) { autoPlay = value; }
    public Boolean getNotMargins() { return autoPlay; }
    public void setNotMargins(Boolean value) { autoPlay = value; }
}
