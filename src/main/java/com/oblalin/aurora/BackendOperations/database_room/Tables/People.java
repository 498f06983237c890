/*
 * Room entity for one directory person, built by Gson straight from JSON and stored as one row per
 * object. Each field name is both the JSON key Gson matches and the Room column name, so renaming
 * a field changes both at once. When a key is absent, primitive booleans hold false and Strings
 * hold null. The nested cover image needs an ImgFile type converter registered on the database
 * before Room can store it.
 */
package com.oblalin.aurora.BackendOperations.database_room.Tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.oblalin.aurora.modelnew.home.siteListing.ImgFile;

/**
 * A person of the company directory, kept on the device so that people can be found without a
 * connection. The fields carry the names of the server's people records, so Gson fills them
 * straight from the listing. postion is the row key that the database numbers.
 */
@Entity
public class People {
    /**
     * The row key is not peopleId: Gson leaves postion at 0, and Room treats 0 as unset and
     * assigns the next number. Storing the same person twice therefore gives two rows, for example
     * keys 7 and 8 with equal peopleId.
     */
    @PrimaryKey(autoGenerate = true)
    private int postion;
    private String title;
    private String street;
    private String state;
    private String smallPhotoUrl;
    private String sfUserId;
    private String phoneExtension;
    private String phone;
    /**
     * This is the person's server-side identity. Match on it when updating or deleting a stored
     * person, because the table's own key is generated.
     */
    private String peopleId;
    private String name;
    private String mobile;
    private String mediumPhotoUrl;
    private String location;
    /**
     * Flags are primitives, so they are never null: Room stores them as INTEGER 0 or 1, and a flag
     * missing from the JSON reads back as false, the same as an explicit false.
     */
    private boolean isFollowing;
    private boolean isUnlistedManager;
    private boolean isAppManager;
    private boolean isSysAdmin;
    private boolean isFavorited;
    private boolean isDeleted;
    private boolean isActivated;
    private String email;
    private String department;
    private String country;
    private String city;
    private boolean canFollow;
    private boolean canFavorite;
    private String about;
    private String userType;
    private String showInSimpplr;
    private String segmentId;
    private String videoCallUsername;
    private String videoCallProvider;
    /**
     * Stored through an ImgFile type converter as JSON text in one column; with the converters in
     * this package a null cover image stays a null column.
     */
    private ImgFile coverImageFile;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSmallPhotoUrl() {
        return smallPhotoUrl;
    }

    public void setSmallPhotoUrl(String smallPhotoUrl) {
        this.smallPhotoUrl = smallPhotoUrl;
    }

    public String getSfUserId() {
        return sfUserId;
    }

    public void setSfUserId(String sfUserId) {
        this.sfUserId = sfUserId;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMediumPhotoUrl() {
        return mediumPhotoUrl;
    }

    public void setMediumPhotoUrl(String mediumPhotoUrl) {
        this.mediumPhotoUrl = mediumPhotoUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Gson reads and writes fields directly, so accessor names such as getIsFollowing beside
     * isUnlistedManager have no effect on the JSON keys.
     */
    public boolean getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public boolean isUnlistedManager() {
        return isUnlistedManager;
    }

    /**
     * The setters for isUnlistedManager, isAppManager and isSysAdmin drop the is prefix, while the
     * other flags keep it; callers must use each name exactly as declared.
     */
    public void setUnlistedManager(boolean isUnlistedManager) {
        this.isUnlistedManager = isUnlistedManager;
    }

    public boolean isAppManager() {
        return isAppManager;
    }

    public void setAppManager(boolean isAppManager) {
        this.isAppManager = isAppManager;
    }

    public boolean isSysAdmin() {
        return isSysAdmin;
    }

    public void setSysAdmin(boolean isSysAdmin) {
        this.isSysAdmin = isSysAdmin;
    }

    public boolean getIsFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    /**
     * isDeleted and isActivated are kept as the listing sent them; this class filters nothing by
     * them.
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean getIsActivated() {
        return isActivated;
    }

    public void setIsActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean getCanFollow() {
        return canFollow;
    }

    public void setCanFollow(boolean canFollow) {
        this.canFollow = canFollow;
    }

    public boolean getCanFavorite() {
        return canFavorite;
    }

    public void setCanFavorite(boolean canFavorite) {
        this.canFavorite = canFavorite;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getShowInSimpplr() {
        return showInSimpplr;
    }

    public void setShowInSimpplr(String showInSimpplr) {
        this.showInSimpplr = showInSimpplr;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public String getVideoCallUsername() {
        return videoCallUsername;
    }

    public void setVideoCallUsername(String videoCallUsername) {
        this.videoCallUsername = videoCallUsername;
    }

    public String getVideoCallProvider() {
        return videoCallProvider;
    }

    public void setVideoCallProvider(String videoCallProvider) {
        this.videoCallProvider = videoCallProvider;
    }

    /**
     * Returns the stored object itself, so changes made through it also alter this People
     * instance.
     */
    public ImgFile getCoverImageFile() {
        return coverImageFile;
    }

    public void setCoverImageFile(ImgFile coverImageFile) {
        this.coverImageFile = coverImageFile;
    }
}
