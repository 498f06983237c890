/*
 * Models one feed element as parsed by Gson, together with client-side state kept on the same
 * object. Annotated fields map JSON keys for the author, site, topics, files, counts and
 * permission flags; unannotated and transient fields hold values the app sets itself, such as
 * display text, listing type, share flags, paging and request bookkeeping. The type nests itself
 * twice, as a single result and as the listOfPost list, so an instance can carry another element
 * or a group of elements. Accessors only store and return values, except clearAttachedFiles, which
 * empties the attached media list in place.
 */
package com.oblalin.aurora.Model.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.Model.Activity.Site;
import com.oblalin.aurora.Model.feed.campaign.Campaign;
import com.oblalin.aurora.Model.feed.getFeedData.PostedOn;
import com.oblalin.aurora.Model.feed.reply.ExternalLink;
import com.oblalin.aurora.Model.feed.reply.Link;
import com.oblalin.aurora.utils.FeedListingTypes;
import com.oblalin.aurora.viewmodels.eventViewModel.EventDetailDateModel;

import java.util.List;

public class ListOfItem {
    public String response;
    /**
     * Self-reference: Gson parses a nested object of the same shape here, and the nesting can
     * repeat as deep as the JSON goes.
     */
    public ListOfItem result;
    @SerializedName("feedElementType")
    @Expose
    private String feedElementType;
    @SerializedName("authoredBy")
    @Expose
    private AuthoredBy authoredBy;
    @SerializedName("addressedTo")
    @Expose
    private AddressedTo addressedTo;
    @SerializedName("site")
    @Expose
    private Site site;
    @SerializedName("originalPost")
    @Expose
    private OriginalPost originalPost;
    @SerializedName("postedOn")
    @Expose
    private PostedOn postedOn;
    @SerializedName("recentComments")
    @Expose
    private RecentComments recentComments;
    /**
     * Null, not an empty list, when the key is missing, as with the other list fields initialised
     * to null below.
     */
    @SerializedName("listOfTopics")
    @Expose
    private List<ListOfTopic> listOfTopics = null;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * Boxed Integer like commentCount, so an absent count is null and unboxing it in arithmetic
     * would throw.
     */
    @SerializedName("likeCount")
    @Expose
    private Integer likeCount;
    @SerializedName("commentCount")
    @Expose
    private Integer commentCount;
    /**
     * The explicit false matches the primitive default, so a missing or null key leaves it false.
     */
    @SerializedName("canDelete")
    @Expose
    private boolean canDelete = false;
    @SerializedName("canChangeTopics")
    @Expose
    private boolean canChangeTopics = false;
    @SerializedName("canShare")
    @Expose
    private boolean canShare;

    @SerializedName("listOfLinks")
    @Expose
    private List<String> listOfLinks = null;
    @SerializedName("listOfFiles")
    @Expose
    private List<ListOfFile> listOfFiles = null;
    @SerializedName("isLiked")
    @Expose
    private boolean isLiked;
    @SerializedName("likeId")
    @Expose
    private String likeId;
    @SerializedName("isFavorited")
    @Expose
    private boolean isFavorited;
    @SerializedName("canFavorite")
    @Expose
    private boolean canFavorite;
    /**
     * Same type as this class, so each listed post can carry its own topics, files, comments and
     * further nested posts.
     */
    @SerializedName("listOfPost")
    @Expose
    private List<ListOfItem> listOfPost;
    @SerializedName("canEdit")
    @Expose
    private boolean canEdit;
    @SerializedName("postType")
    @Expose
    private String postType;
    private EventDetailDateModel standardizedEvent;
    @SerializedName("createdSite")
    @Expose
    private CreatedSite createdSite;


    @SerializedName("campaign")
    @Expose
    private Campaign campaign;

    @SerializedName("listOfMentions")
    @Expose
    private List<ListOfMention> listOfMentions = null;

    public FeedListingTypes getFeedListingTypes() {
        return feedListingTypes;
    }

    public void setFeedListingTypes(FeedListingTypes feedListingTypes) {
        this.feedListingTypes = feedListingTypes;
    }

    /**
     * Declared after its accessors above, which Java allows; with no annotation it takes a JSON
     * value only if Gson matches unannotated fields by name, and otherwise comes from
     * setFeedListingTypes.
     */
    private FeedListingTypes feedListingTypes;
    /**
     * Has no JSON key of its own and is set separately from body, so changing one through its
     * setter does not update the other.
     */
    private String bodyRealText;

    @SerializedName("link")
    @Expose
    private Link link;
    /**
     * Unlike link above, which Gson fills from the link key, this has no annotation and is
     * expected to come from setExternalLink.
     */
    private ExternalLink externalLink;


    private String externalLinkUniqueId;
    private boolean shareExtensionBoolean;

    private boolean isExternalShare;

    /**
     * Five unannotated strings share one declaration, and each has its own getter and setter
     * further down.
     */
    private String message, chattergroupSiteId, errorCode, siteId, contentId;

    /**
     * Primitive int, so it is 0 when the key is missing.
     */
    @SerializedName("requestId")
    @Expose
    private int requestId;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    /**
     * Marked transient, so Gson skips it in both directions; it starts as an empty string and
     * changes only through setNextPageToken.
     */
    private transient String nextPageToken ="";
    /**
     * Unannotated primitive, so it starts at 0 until set from code or matched by name.
     */
    private int responseCode;
    /**
     * Public and also reached through setPosition and getPosition, which read and write this same
     * field.
     */
    public int position;

    /**
     * Transient like nextPageToken, so parsing never touches it; each new instance starts with
     * true and keeps whatever setShowMoreShowing last stored.
     */
    private transient boolean isShowMoreShowing = true;
    /**
     * Transient flag starting false; it is only a stored value, so callers must set it when a like
     * request starts and clear it through setLikeUnlikeApiCallExecuting when it ends.
     */
    private transient boolean isLikeUnlikeApiCallExecuting = false;

    public Poll getPoll() {
        return poll;
    }

    public void setPoll(Poll poll) {
        this.poll = poll;
    }

    /**
     * Parsed from the poll key, and null when the response has none.
     */
    @SerializedName("poll")
    @Expose
    private Poll poll;



    public List<MediaFileItems> getAttachedImagesFiles() {
        return attachedImagesFiles;
    }

    public void setAttachedImagesFiles(List<MediaFileItems> attachedImagesFiles) {
        this.attachedImagesFiles = attachedImagesFiles;
    }

    /**
     * Package-private, unannotated and without an initializer, so it stays null until
     * setAttachedImagesFiles supplies a list.
     */
    List<MediaFileItems> attachedImagesFiles;
    /**
     * A list separate from listOfMentions; it holds AuthoredBy values and is filled from code or
     * by name matching, not from the listOfMentions key.
     */
    List<AuthoredBy> userMentionedList;

    public List<AuthoredBy> getUserMentionedList() {
        return userMentionedList;
    }

    public void setUserMentionedList(List<AuthoredBy> userMentionedList) {
        this.userMentionedList = userMentionedList;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }


    public String getFeedElementType() {
        return feedElementType;
    }

    public void setFeedElementType(String feedElementType) {
        this.feedElementType = feedElementType;
    }

    public AuthoredBy getAuthoredBy() {
        return authoredBy;
    }

    public void setAuthoredBy(AuthoredBy authoredBy) {
        this.authoredBy = authoredBy;
    }

    public AddressedTo getAddressedTo() {
        return addressedTo;
    }

    public void setAddressedTo(AddressedTo addressedTo) {
        this.addressedTo = addressedTo;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public OriginalPost getOriginalPost() {
        return originalPost;
    }

    public void setOriginalPost(OriginalPost originalPost) {
        this.originalPost = originalPost;
    }

    public PostedOn getPostedOn() {
        return postedOn;
    }

    public void setPostedOn(PostedOn postedOn) {
        this.postedOn = postedOn;
    }

    public RecentComments getRecentComments() {
        return recentComments;
    }

    public void setRecentComments(RecentComments recentComments) {
        this.recentComments = recentComments;
    }
    public List<ListOfTopic> getListOfTopics() {
        return listOfTopics;
    }

    public void setListOfTopics(List<ListOfTopic> listOfTopics) {
        this.listOfTopics = listOfTopics;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBody() {
        return body;
    }
    public String getBodyRealText() {
        return bodyRealText;
    }

    public void setBodyRealText(String bodyRealText) {
        this.bodyRealText = bodyRealText;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Uses the get prefix, as do all boolean getters here except isShareExtensionBoolean,
     * isExternalShare, isShowMoreShowing and isLikeUnlikeApiCallExecuting.
     */
    public boolean getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public boolean getCanChangeTopics() {
        return canChangeTopics;
    }

    public void setCanChangeTopics(boolean canChangeTopics) {
        this.canChangeTopics = canChangeTopics;
    }

    public boolean getCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public List<String> getListOfLinks() {
        return listOfLinks;
    }

    public void setListOfLinks(List<String> listOfLinks) {
        this.listOfLinks = listOfLinks;
    }
    public List<ListOfFile> getListOfFiles() {
        return listOfFiles;
    }

    public void setListOfFiles(List<ListOfFile> listOfFiles) {
        this.listOfFiles = listOfFiles;
    }

    public boolean getIsLiked() {
        return isLiked;
    }
    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }
    public String getLikeId() {
        return likeId;
    }
    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public boolean getIsFavorited() {
        return isFavorited;
    }
    public void setIsFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    public boolean getCanFavorite() {
        return canFavorite;
    }
    public void setCanFavorite(boolean canFavorite) {
        this.canFavorite = canFavorite;
    }
    public List<ListOfItem> getListOfPost() {
        return listOfPost;
    }
    public void setListOfPost(List<ListOfItem> listOfPost) {
        this.listOfPost = listOfPost;
    }

    public boolean getCanEdit() {
        return canEdit;
    }
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public EventDetailDateModel getStandardizedEvent() {
        return standardizedEvent;
    }

    public void setStandardizedEvent(EventDetailDateModel standardizedEvent) {
        this.standardizedEvent = standardizedEvent;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public CreatedSite getCreatedSite() {
        return createdSite;
    }

    public void setCreatedSite(CreatedSite createdSite) {
        this.createdSite = createdSite;
    }

    public String getChattergroupSiteId() {
        return chattergroupSiteId;
    }

    public void setChattergroupSiteId(String chattergroupSiteId) {
        this.chattergroupSiteId = chattergroupSiteId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Returns the public result field, which is null unless the JSON had a result object or a
     * caller set one.
     */
    public ListOfItem getResult() {
        return result;
    }

    public void setResult(ListOfItem result) {
        this.result = result;
    }

    public Link getLink() {
        return link;
    }

    public void setLink(Link link) {
        this.link = link;
    }

    public ExternalLink getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(ExternalLink externalLink) {
        this.externalLink = externalLink;
    }

    public String getSiteId() {
        return siteId;
    }
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public boolean isShareExtensionBoolean() {
        return shareExtensionBoolean;
    }

    public void setShareExtensionBoolean(boolean shareExtensionBoolean) {
        this.shareExtensionBoolean = shareExtensionBoolean;
    }

    public void setExternalLinkUniqueId(String externalLinkUniqueId) {
        this.externalLinkUniqueId = externalLinkUniqueId;
    }

    public String getExternalLinkUniqueId() {
        return externalLinkUniqueId;
    }

    public boolean isExternalShare() {
        return isExternalShare;
    }

    /**
     * The setter drops the is prefix but writes isExternalShare, which isExternalShare() reads
     * back.
     */
    public void setExternalShare(boolean externalShare) {
        this.isExternalShare = externalShare;
    }

    public boolean isShowMoreShowing() {
        return isShowMoreShowing;
    }

    public void setShowMoreShowing(boolean showMoreShowing) {
        isShowMoreShowing = showMoreShowing;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public boolean isLikeUnlikeApiCallExecuting() {
        return isLikeUnlikeApiCallExecuting;
    }

    public void setLikeUnlikeApiCallExecuting(boolean likeUnlikeApiCallExecuting) {
        isLikeUnlikeApiCallExecuting = likeUnlikeApiCallExecuting;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    /**
     * Needs a list to have been stored through setAttachedImagesFiles first, because the field
     * starts unset; it empties that same list in place, so any other holder of the list sees it
     * emptied too.
     */
    public void clearAttachedFiles() {
        attachedImagesFiles.clear();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Null when the listOfMentions key was absent, since the field starts as null.
     */
    public List<ListOfMention> getListOfMentions() {
        return listOfMentions;
    }

    public void setListOfMentions(List<ListOfMention> listOfMentions) {
        this.listOfMentions = listOfMentions;
    }
}
