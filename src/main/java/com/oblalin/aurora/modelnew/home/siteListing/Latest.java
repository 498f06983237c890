/*
 * Gson target for one site row and also a Room entity, so one object is both the parsed server
 * answer and the stored recent-site row. Every field becomes a column, so adding, removing or
 * renaming a field changes the table's schema, which Room checks against the database version on
 * open. A rename keeps the JSON key, which @SerializedName fixes, but renames the column. No
 * method derives one field from another; values move only through the plain getters and setters.
 */
package com.oblalin.aurora.modelnew.home.siteListing;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One site in a site listing. It is also the Room row of recently visited sites (table
 * Latest, keyed by siteId, read and written by DB_Queries_Impl); postion and date are set only on the device,
 * and itemType marks the "progress" and "showMore" rows that the lists add.
 */
@Entity
public class Latest {
    /**
     * Not annotated, so a Gson that keeps only exposed fields leaves it 0 on parsed rows. It is
     * still a Room column, so a value set on the device is stored with the row, and the spelling
     * postion is also the column name.
     */
    private int postion;
    private Date date;
    /**
     * A nested object kept beside the flat categoryName and categoryId below; setCategory does not
     * touch them, so the two can disagree after a local change. As a column it also needs a
     * TypeConverter, being neither a primitive nor a String.
     */
    @SerializedName("category")
    @Expose
    private Category category;
    @PrimaryKey
    @androidx.annotation.NonNull
    @SerializedName("siteId")
    @Expose
    private String siteId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Counts are ints that read 0 when absent, so 0 cannot tell an empty site from a missing
     * value.
     */
    @SerializedName("memberCount")
    @Expose
    private int memberCount;
    @SerializedName("followerCount")
    @Expose
    private int followerCount;
    /**
     * Every boolean below is a primitive that reads false when its key is absent, so a missing
     * flag and a false one look the same.
     */
    @SerializedName("isShowInSimpplrEnabled")
    @Expose
    private boolean isShowInSimpplrEnabled;
    @SerializedName("isPageEnabled")
    @Expose
    private boolean isPageEnabled;
    @SerializedName("isOwner")
    @Expose
    private boolean isOwner;
    @SerializedName("isMember")
    @Expose
    private boolean isMember;
    @SerializedName("isMandatory")
    @Expose
    private boolean isMandatory;
    @SerializedName("isManager")
    @Expose
    private boolean isManager;
    /**
     * Unlike the other flags, its accessors are isFollower() and setFollower(), not getIsFollower
     * and setIsFollower.
     */
    @SerializedName("isFollower")
    @Expose
    private boolean isFollower;
    @SerializedName("isFileEnabled")
    @Expose
    private boolean isFileEnabled;
    @SerializedName("isFeedEnabled")
    @Expose
    private boolean isFeedEnabled;
    @SerializedName("isFeatured")
    @Expose
    private boolean isFeatured;
    @SerializedName("isFavorited")
    @Expose
    private boolean isFavorited;
    @SerializedName("isEventEnabled")
    @Expose
    private boolean isEventEnabled;
    @SerializedName("isDeleted")
    @Expose
    private boolean isDeleted;
    @SerializedName("isAlbumEnabled")
    @Expose
    private boolean isAlbumEnabled;
    @SerializedName("isActivated")
    @Expose
    private boolean isActivated;
    @SerializedName("isAccessRequested")
    @Expose
    private boolean isAccessRequested;
    @SerializedName("isAboutEnabled")
    @Expose
    private boolean isAboutEnabled;
    /**
     * imgUrl, img, imgThumbnail and imgFile are four separate image fields filled as the JSON
     * gives them; nothing here picks one or falls back between them.
     */
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("contentDocumentId")
    @Expose
    private String contentDocumentId;
    @SerializedName("chatterGroupId")
    @Expose
    private String chatterGroupId;
    /**
     * Flat copies next to the category object; setCategoryName and setCategoryId change only these
     * strings.
     */
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    /**
     * access is a free string kept beside the isPublic, isPrivate and isListed flags; none is
     * derived from the others here.
     */
    @SerializedName("access")
    @Expose
    private String access;
    @SerializedName("about")
    @Expose
    private String about;
    /**
     * No annotations: like postion and date it is skipped by an exposed-only Gson but stored as a
     * column, so a value such as "progress" set before an insert travels into the table with the
     * row.
     */
    private String itemType;
    /**
     * url, editUrl and aboutUrl are plain strings as sent; no URL parsing or validation happens
     * here.
     */
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("imgThumbnail")
    @Expose
    private String imgThumbnail;
    /**
     * id is a separate field from the siteId key; Room does not use it for identity.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("editUrl")
    @Expose
    private String editUrl;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("aboutUrl")
    @Expose
    private String aboutUrl;
    @SerializedName("informationTitle")
    @Expose
    private String informationTitle;
    @SerializedName("information")
    @Expose
    private String information;
    /**
     * Another nested object column, needing a TypeConverter for Room as category does.
     */
    @SerializedName("imgFile")
    @Expose
    private ImgFile imgFile;
    /**
     * isPublic and isPrivate are independent; nothing here keeps them exclusive, so both can be
     * true or both false.
     */
    @SerializedName("isPublic")
    @Expose
    private boolean isPublic;
    @SerializedName("isPrivate")
    @Expose
    private boolean isPrivate;
    @SerializedName("isListed")
    @Expose
    private boolean isListed;
    @SerializedName("isInMandatorySubscription")
    @Expose
    private boolean isInMandatorySubscription;
    @SerializedName("isContentManager")
    @Expose
    private boolean isContentManager;
    @SerializedName("isBroadcast")
    @Expose
    private boolean isBroadcast;
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    @SerializedName("hasPages")
    @Expose
    private boolean hasPages;
    @SerializedName("hasEvents")
    @Expose
    private boolean hasEvents;
    @SerializedName("hasContent")
    @Expose
    private boolean hasContent;
    @SerializedName("hasAlbums")
    @Expose
    private boolean hasAlbums;
    /**
     * The can flags are permissions as sent and are not derived from isOwner, isManager or
     * isContentManager: setIsOwner(true) leaves canEdit as it was.
     */
    @SerializedName("canEdit")
    @Expose
    private boolean canEdit;
    @SerializedName("canCreatePage")
    @Expose
    private boolean canCreatePage;
    @SerializedName("canCreateEvent")
    @Expose
    private boolean canCreateEvent;
    @SerializedName("canCreateAlbum")
    @Expose
    private boolean canCreateAlbum;
    @SerializedName("canActivateDeactivate")
    @Expose
    private boolean canActivateDeactivate;

    /**
     * Returns 0 until setPostion is called on a parsed row, or the stored value on a row read back
     * from Room.
     */
    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    /**
     * Null on a parsed row until setDate runs; it is stored and read back with the row.
     */
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Can be null when the JSON has no category object, even if categoryName and categoryId are
     * set; read the flat fields when only they are needed.
     */
    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * Never null on a row read from Room, because of the NOT NULL key; on a parsed row it is
     * whatever the JSON held.
     */
    public String getSiteId() {
        return siteId;
    }

    /**
     * Changing siteId on a stored row changes its key, so a later write is a different row, not an
     * update of the old one.
     */
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public boolean getIsShowInSimpplrEnabled() {
        return isShowInSimpplrEnabled;
    }

    public void setIsShowInSimpplrEnabled(boolean isShowInSimpplrEnabled) {
        this.isShowInSimpplrEnabled = isShowInSimpplrEnabled;
    }

    public boolean getIsPageEnabled() {
        return isPageEnabled;
    }

    public void setIsPageEnabled(boolean isPageEnabled) {
        this.isPageEnabled = isPageEnabled;
    }

    public boolean getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public boolean getIsMember() {
        return isMember;
    }

    public void setIsMember(boolean isMember) {
        this.isMember = isMember;
    }

    public boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public boolean getIsManager() {
        return isManager;
    }

    public void setIsManager(boolean isManager) {
        this.isManager = isManager;
    }

    public boolean isFollower() {
        return isFollower;
    }

    public void setFollower(boolean isFollower) {
        this.isFollower = isFollower;
    }

    public boolean getIsFileEnabled() {
        return isFileEnabled;
    }

    public void setIsFileEnabled(boolean isFileEnabled) {
        this.isFileEnabled = isFileEnabled;
    }

    public boolean getIsFeedEnabled() {
        return isFeedEnabled;
    }

    public void setIsFeedEnabled(boolean isFeedEnabled) {
        this.isFeedEnabled = isFeedEnabled;
    }

    public boolean getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    /**
     * Local toggles such as setIsFavorited change only this object; a stored copy in the table
     * stays as it was until the row is written again.
     */
    public boolean getIsFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    public boolean getIsEventEnabled() {
        return isEventEnabled;
    }

    public void setIsEventEnabled(boolean isEventEnabled) {
        this.isEventEnabled = isEventEnabled;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean getIsAlbumEnabled() {
        return isAlbumEnabled;
    }

    public void setIsAlbumEnabled(boolean isAlbumEnabled) {
        this.isAlbumEnabled = isAlbumEnabled;
    }

    public boolean getIsActivated() {
        return isActivated;
    }

    public void setIsActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    public boolean getIsAccessRequested() {
        return isAccessRequested;
    }

    public void setIsAccessRequested(boolean isAccessRequested) {
        this.isAccessRequested = isAccessRequested;
    }

    public boolean getIsAboutEnabled() {
        return isAboutEnabled;
    }

    public void setIsAboutEnabled(boolean isAboutEnabled) {
        this.isAboutEnabled = isAboutEnabled;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContentDocumentId() {
        return contentDocumentId;
    }

    public void setContentDocumentId(String contentDocumentId) {
        this.contentDocumentId = contentDocumentId;
    }

    public String getChatterGroupId() {
        return chatterGroupId;
    }

    public void setChatterGroupId(String chatterGroupId) {
        this.chatterGroupId = chatterGroupId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    /**
     * Compare with equals, not ==, and allow null: rows that are not placeholders may have no
     * itemType at all.
     */
    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgThumbnail() {
        return imgThumbnail;
    }

    public void setImgThumbnail(String imgThumbnail) {
        this.imgThumbnail = imgThumbnail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEditUrl() {
        return editUrl;
    }

    public void setEditUrl(String editUrl) {
        this.editUrl = editUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    public void setAboutUrl(String aboutUrl) {
        this.aboutUrl = aboutUrl;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    /**
     * May be null when the JSON has no imgFile object, so guard before calling getThumbnailImg.
     */
    public ImgFile getImgFile() {
        return imgFile;
    }

    public void setImgFile(ImgFile imgFile) {
        this.imgFile = imgFile;
    }

    public boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public boolean getIsListed() {
        return isListed;
    }

    public void setIsListed(boolean isListed) {
        this.isListed = isListed;
    }

    public boolean getIsInMandatorySubscription() {
        return isInMandatorySubscription;
    }

    public void setIsInMandatorySubscription(boolean isInMandatorySubscription) {
        this.isInMandatorySubscription = isInMandatorySubscription;
    }

    public boolean getIsContentManager() {
        return isContentManager;
    }

    public void setIsContentManager(boolean isContentManager) {
        this.isContentManager = isContentManager;
    }

    public boolean getIsBroadcast() {
        return isBroadcast;
    }

    public void setIsBroadcast(boolean isBroadcast) {
        this.isBroadcast = isBroadcast;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean getHasPages() {
        return hasPages;
    }

    public void setHasPages(boolean hasPages) {
        this.hasPages = hasPages;
    }

    public boolean getHasEvents() {
        return hasEvents;
    }

    public void setHasEvents(boolean hasEvents) {
        this.hasEvents = hasEvents;
    }

    public boolean getHasContent() {
        return hasContent;
    }

    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
    }

    public boolean getHasAlbums() {
        return hasAlbums;
    }

    public void setHasAlbums(boolean hasAlbums) {
        this.hasAlbums = hasAlbums;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean getCanCreatePage() {
        return canCreatePage;
    }

    public void setCanCreatePage(boolean canCreatePage) {
        this.canCreatePage = canCreatePage;
    }

    public boolean getCanCreateEvent() {
        return canCreateEvent;
    }

    public void setCanCreateEvent(boolean canCreateEvent) {
        this.canCreateEvent = canCreateEvent;
    }

    public boolean getCanCreateAlbum() {
        return canCreateAlbum;
    }

    public void setCanCreateAlbum(boolean canCreateAlbum) {
        this.canCreateAlbum = canCreateAlbum;
    }

    /**
     * Like every flag here, this one is false when the answer omits it; the setters on these
     * permission flags change only this copy and grant nothing on the server.
     */
    public boolean getCanActivateDeactivate() {
        return canActivateDeactivate;
    }

    public void setCanActivateDeactivate(boolean canActivateDeactivate) {
        this.canActivateDeactivate = canActivateDeactivate;
    }
}
