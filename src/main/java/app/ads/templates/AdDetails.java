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
}
