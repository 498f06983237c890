/*
 * Plain holder with no Gson annotations, filled through its setters and read through its getters.
 * It copies display values out of a carousel entry: slider and item type, content type, id, title,
 * image, video flag and URL. Alongside them it keeps references to the entry itself and its
 * campaign.
 */
package com.oblalin.aurora.Model.Activity.Carousal_new;

import com.oblalin.aurora.Model.feed.campaign.Campaign;

/**
 * One slide of the home carousel, built by HomeViewModel from a carousel entry. image_ is
 * "noImageUrlFound" when the entry has no picture.
 */
public class CarousalItemsModel {
    private String sliderType;
    private String type_;
    private String contentType_;
    private String contentid_;
    private String title_;
    private String image_;
    /**
     * A primitive, so a slide whose setter was never called reads as not a video.
     */
    private boolean video_;
    private String contentUrl_;
    private Campaign campaignData;
    /**
     * Holds the ListOfItem passed to the setter by reference, next to the values already copied
     * from it. campaignData likewise holds the Campaign object passed in.
     */
    private ListOfItem listOfItem;

    public String getSliderType() {
        return sliderType;
    }

    public void setSliderType(String sliderType) {
        this.sliderType = sliderType;
    }

    public String getType_() {
        return type_;
    }

    public void setType_(String type_) {
        this.type_ = type_;
    }

    public String getContentType_() {
        return contentType_;
    }

    public void setContentType_(String contentType_) {
        this.contentType_ = contentType_;
    }

    public String getContentid_() {
        return contentid_;
    }

    public void setContentid_(String contentid_) {
        this.contentid_ = contentid_;
    }

    public String getTitle_() {
        return title_;
    }

    public void setTitle_(String title_) {
        this.title_ = title_;
    }

    public String getImage_() {
        return image_;
    }

    public void setImage_(String image_) {
        this.image_ = image_;
    }

    public boolean getVideo_() {
        return video_;
    }

    public void setVideo_(boolean video_) {
        this.video_ = video_;
    }

    public String getContentUrl_() {
        return contentUrl_;
    }

    public void setContentUrl_(String contentUrl_) {
        this.contentUrl_ = contentUrl_;
    }

    public Campaign getCampaignData() {
        return campaignData;
    }

    public void setCampaignData(Campaign campaignData) {
        this.campaignData = campaignData;
    }

    public ListOfItem getListOfItem() {
        return listOfItem;
    }

    public void setListOfItem(ListOfItem listOfItem) {
        this.listOfItem = listOfItem;
    }
}
