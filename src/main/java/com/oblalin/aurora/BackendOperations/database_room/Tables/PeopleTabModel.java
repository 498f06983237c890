/*
 * Room entity for the people tab's list rows, keyed by peopleId so that each person occupies at
 * most one row. Unlike People, it mixes a row-kind marker (itemType), a count and a timestamp with
 * the person's details, so one list can hold both header rows and person rows. The Date column
 * needs a Date type converter such as Converters registered on the database. The many boxed
 * Boolean fields are null when the source left them out.
 */
package com.oblalin.aurora.BackendOperations.database_room.Tables;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.Date;

/**
 * A row of the people tab: a person of the listing, or the count header (itemType "peopleCount",
 * peopleCount -1 for "Recent searches"). People opened from a search are kept as recent searches,
 * one row per person, newest date first.
 */
@Entity
public class PeopleTabModel {
    /**
     * Stored as epoch milliseconds through a Date converter, so ordering by date is numeric: with
     * newest first, a row at 5000 ms sorts above one at 3000 ms.
     */
    private Date date;
    /**
     * Free text rather than an enum, so the value must match exactly the string that callers
     * compare against, such as the count-header marker.
     */
    private String itemType;
    /**
     * Primitive, so rows that never set it hold 0, which a reader cannot tell apart from a header
     * reporting zero people.
     */
    private int peopleCount;
    /**
     * Primitive flag that defaults to false, so a row counts as a recent search only if the writer
     * sets it to true.
     */
    private boolean isComingFromSearch;
    private String videoCallProvider;
    private String url;
    private String sfUserId;
    /**
     * Key and non-null, so a second row with an existing peopleId collides with the first. A
     * person reopened from search therefore updates or conflicts with their earlier row instead of
     * adding a new one, depending on the insert's conflict strategy. Header rows also need a
     * peopleId of their own, distinct from every person's.
     */
    @PrimaryKey
    @NonNull
    private String peopleId;
    private String nickname;
    private String name;
    private String location;
    /**
     * Boxed Booleans can be null, and unboxing one directly, as in if (row.isFollowing()), throws
     * NullPointerException when the value was never set; comparing with Boolean.TRUE.equals treats
     * null as false.
     */
    private Boolean isFollowing;
    private Boolean isFavorited;
    private Boolean isActive;
    /**
     * id, peopleId and sfUserId are three separate columns; nothing here derives one from another,
     * so each must be filled from its own source value.
     */
    private String id;
    /**
     * hireDate and birthday are not converted to times here, so sorting them compares text, not
     * instants.
     */
    private String hireDate;
    private Boolean hasConnectedSharePointAccount;
    private Boolean hasConnectedOneDriveAccount;
    private Boolean hasConnectedGoogleDriveAccount;
    private Boolean hasConnectedDropboxAccount;
    private String email;
    private String country;
    private Boolean canFollow;
    private String birthday;
    private String division;
    private String companyName;
    private String about;
    private String videoCallUsername;
    private String title;
    private String state;
    private String phoneExtension;
    private String phone;
    private String mobile;
    private String city;
    private String department;
    private String mediumPhotoUrl;
    private String smallPhotoUrl;
    /**
     * img and the two photo URLs are independent columns; none is filled from the others here.
     */
    private String img;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }

    /**
     * The setter drops the is prefix, but the stored column is still named isComingFromSearch
     * after the field.
     */
    public boolean isComingFromSearch() {
        return isComingFromSearch;
    }

    public void setComingFromSearch(boolean isComingFromSearch) {
        this.isComingFromSearch = isComingFromSearch;
    }

    public String getVideoCallProvider() {
        return videoCallProvider;
    }

    public void setVideoCallProvider(String videoCallProvider) {
        this.videoCallProvider = videoCallProvider;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSfUserId() {
        return sfUserId;
    }

    public void setSfUserId(String sfUserId) {
        this.sfUserId = sfUserId;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returns Boolean, not boolean, so the name reads like a test but the result can be null.
     */
    public Boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(Boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public Boolean isFavorited() {
        return isFavorited;
    }

    public void setFavorited(Boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    public Boolean isActive() {
        return isActive;
    }

    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHireDate() {
        return hireDate;
    }

    public void setHireDate(String hireDate) {
        this.hireDate = hireDate;
    }

    public Boolean getHasConnectedSharePointAccount() {
        return hasConnectedSharePointAccount;
    }

    public void setHasConnectedSharePointAccount(Boolean hasConnectedSharePointAccount) {
        this.hasConnectedSharePointAccount = hasConnectedSharePointAccount;
    }

    public Boolean getHasConnectedOneDriveAccount() {
        return hasConnectedOneDriveAccount;
    }

    public void setHasConnectedOneDriveAccount(Boolean hasConnectedOneDriveAccount) {
        this.hasConnectedOneDriveAccount = hasConnectedOneDriveAccount;
    }

    public Boolean getHasConnectedGoogleDriveAccount() {
        return hasConnectedGoogleDriveAccount;
    }

    public void setHasConnectedGoogleDriveAccount(Boolean hasConnectedGoogleDriveAccount) {
        this.hasConnectedGoogleDriveAccount = hasConnectedGoogleDriveAccount;
    }

    public Boolean getHasConnectedDropboxAccount() {
        return hasConnectedDropboxAccount;
    }

    public void setHasConnectedDropboxAccount(Boolean hasConnectedDropboxAccount) {
        this.hasConnectedDropboxAccount = hasConnectedDropboxAccount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Boolean getCanFollow() {
        return canFollow;
    }

    public void setCanFollow(Boolean canFollow) {
        this.canFollow = canFollow;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getVideoCallUsername() {
        return videoCallUsername;
    }

    public void setVideoCallUsername(String videoCallUsername) {
        this.videoCallUsername = videoCallUsername;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getMediumPhotoUrl() {
        return mediumPhotoUrl;
    }

    public void setMediumPhotoUrl(String mediumPhotoUrl) {
        this.mediumPhotoUrl = mediumPhotoUrl;
    }

    public String getSmallPhotoUrl() {
        return smallPhotoUrl;
    }

    public void setSmallPhotoUrl(String smallPhotoUrl) {
        this.smallPhotoUrl = smallPhotoUrl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
