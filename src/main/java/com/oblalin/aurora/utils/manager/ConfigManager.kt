/*
 * Keeps the app's configuration and session values as process-wide strings in one singleton, and
 * mirrors 42 of them to and from an AppConfigTable row through DatabaseManager_room. copyVaue
 * loads a row into memory, and init fills any property still unset with a default. clearData
 * resets the properties in memory and passes false to SharedPreferencesManager.getUserLoggedIn,
 * and saveData runs init and then writes the values back as a new row. Every property is lateinit,
 * so reading one before copyVaue, init, clearData or a caller has assigned it throws
 * UninitializedPropertyAccessException. clearData changes memory only, and the stored row stays as
 * it was until saveData runs.
 */
package com.oblalin.aurora.utils.manager

import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.BackendOperations.database_room.Tables.AppConfigTable

/**
 * All state lives in this object, so every caller in the process shares the same values and sees a
 * change made by any other.
 */
object ConfigManager {
    /**
     * Every public property except stateUUID is copied in by copyVaue and written back by
     * saveData, and both methods list them in the same order.
     */
    lateinit var isAppInstalledTime: String
    lateinit var loggedInUserId: String
    lateinit var isFileUploadAllowd: String
    lateinit var primaryColor: String
    lateinit var userName: String
    lateinit var BrandColor_Internal: String
    lateinit var OrgIdFromEmail: String
    lateinit var orgName: String
    /**
     * MobileContentCSS, MobileContentJS and nextPageTokenCategories are private, and init and
     * clearData only ever set them to an empty string. Neither copyVaue nor saveData touches them,
     * so they are never persisted.
     */
    private lateinit var MobileContentCSS: String
    private lateinit var MobileContentJS: String
    lateinit var getErrorMessage: String
    lateinit var BrandingCSS: String
    lateinit var OrgSfInstanceUrl: String
    lateinit var SimpplrUserActive: String
    lateinit var SegmentId: String
    lateinit var Bundle_code: String
    lateinit var mydepartment: String
    lateinit var peopleCategoryNameSingular: String
    lateinit var peopleCategoryNamePlural: String
    lateinit var splashImgUrl: String
    lateinit var segmentAttributeValue: String
    lateinit var segmentColumnName: String
    lateinit var headerBacgroundColor: String
    lateinit var headerPreset: String
    lateinit var alertBackgroundColor: String
    lateinit var feedMode: String
    lateinit var alerttextColor: String
    lateinit var facebookAppId: String
    lateinit var feedPlaceholder: String
    lateinit var brandcolor: String
    lateinit var CarouslLayoutTypeForOffline: String
    lateinit var sfUserId: String
    lateinit var smallPhotoUrl: String
    lateinit var baseurl: String
    lateinit var PackageVersion: String
    lateinit var instance_url: String
    lateinit var signature: String
    private lateinit var nextPageTokenCategories: String
    /**
     * stateUUID is the one property init skips. It gets a value only from clearData, which sets it
     * empty, or from an outside assignment, so reading it before either of those throws even after
     * init has run.
     */
    lateinit var stateUUID: String
    lateinit var fcmToken: String
    lateinit var peopleId: String
    lateinit var clientId: String
    lateinit var csec: String
    lateinit var accessToken: String
    lateinit var refreshToken: String
    lateinit var appName: String
    /**
     * Overwrites the 42 table-backed properties with the row's values without checking them, so a
     * later init leaves these alone and only fills the three private ones. stateUUID and the
     * private fields keep whatever they held before. For example, a fresh process that calls
     * copyVaue(row) and then init ends with every public property but stateUUID equal to the row,
     * and with the three private ones empty.
     */
    fun copyVaue(appConfigTable: AppConfigTable) {
        isAppInstalledTime = appConfigTable.isAppInstalledTime
        loggedInUserId = appConfigTable.loggedInUserId
        isFileUploadAllowd = appConfigTable.isFileUploadAllowd
        primaryColor = appConfigTable.primaryColor
        userName = appConfigTable.userName
        BrandColor_Internal = appConfigTable.BrandColor_Internal
        OrgIdFromEmail = appConfigTable.OrgIdFromEmail
        orgName = appConfigTable.orgName
        getErrorMessage = appConfigTable.getErrorMessage
        BrandingCSS = appConfigTable.BrandingCSS
        OrgSfInstanceUrl = appConfigTable.OrgSfInstanceUrl
        SimpplrUserActive = appConfigTable.SimpplrUserActive
        SegmentId = appConfigTable.SegmentId
        Bundle_code = appConfigTable.Bundle_code
        mydepartment = appConfigTable.mydepartment
        peopleCategoryNameSingular = appConfigTable.peopleCategoryNameSingular
        peopleCategoryNamePlural = appConfigTable.peopleCategoryNamePlural
        splashImgUrl = appConfigTable.splashImgUrl
        segmentAttributeValue = appConfigTable.segmentAttributeValue
        segmentColumnName = appConfigTable.segmentColumnName
        headerBacgroundColor = appConfigTable.headerBacgroundColor
        headerPreset = appConfigTable.headerPreset
        alertBackgroundColor = appConfigTable.alertBackgroundColor
        feedMode = appConfigTable.feedMode
        alerttextColor = appConfigTable.alerttextColor
        facebookAppId = appConfigTable.facebookAppId
        feedPlaceholder = appConfigTable.feedPlaceholder
        brandcolor = appConfigTable.brandcolor
        CarouslLayoutTypeForOffline = appConfigTable.CarouslLayoutTypeForOffline
        sfUserId = appConfigTable.sfUserId
        smallPhotoUrl = appConfigTable.smallPhotoUrl
        baseurl = appConfigTable.baseurl
        PackageVersion = appConfigTable.PackageVersion
        instance_url = appConfigTable.instance_url
        signature = appConfigTable.signature
        fcmToken = appConfigTable.fcmToken
        peopleId = appConfigTable.peopleId
        clientId = appConfigTable.clientId
        csec = appConfigTable.csec
        accessToken = appConfigTable.accessToken
        refreshToken = appConfigTable.refreshToken
        appName = appConfigTable.appName
    }

    // Gives every value that was never set its default.
    fun init() {
        // Each check uses the property reference's isInitialized, so a value already set by
        // copyVaue, clearData or a caller is never overwritten, and a second call to init changes
        // nothing.
        if (!this::isAppInstalledTime.isInitialized) {
            isAppInstalledTime = ""
        }
        if (!this::loggedInUserId.isInitialized) {
            loggedInUserId = ""
        }
        if (!this::isFileUploadAllowd.isInitialized) {
            isFileUploadAllowd = ""
        }
        if (!this::primaryColor.isInitialized) {
            primaryColor = ""
        }
        if (!this::userName.isInitialized) {
            userName = ""
        }
        if (!this::BrandColor_Internal.isInitialized) {
            // This colour and headerBacgroundColor take their default from
            // SharedPreferencesManager.getPrimeColor() at the moment init runs, not from a fixed
            // string, and clearData repeats the same call.
            BrandColor_Internal = SharedPreferencesManager.getPrimeColor()
        }
        if (!this::OrgIdFromEmail.isInitialized) {
            OrgIdFromEmail = ""
        }
        if (!this::orgName.isInitialized) {
            orgName = ""
        }

        if (!this::MobileContentCSS.isInitialized) {
            MobileContentCSS = ""
        }
        if (!this::MobileContentJS.isInitialized) {
            MobileContentJS = ""
        }
        if (!this::getErrorMessage.isInitialized) {
            getErrorMessage = ""
        }
        if (!this::BrandingCSS.isInitialized) {
            BrandingCSS = ""
        }
        if (!this::OrgSfInstanceUrl.isInitialized) {
            OrgSfInstanceUrl = ""
        }
        if (!this::SimpplrUserActive.isInitialized) {
            SimpplrUserActive = ""
        }
        if (!this::SegmentId.isInitialized) {
            SegmentId = ""
        }
        if (!this::Bundle_code.isInitialized) {
            Bundle_code = ""
        }
        if (!this::mydepartment.isInitialized) {
            mydepartment = ""
        }
        if (!this::peopleCategoryNameSingular.isInitialized) {
            peopleCategoryNameSingular = ""
        }
        if (!this::peopleCategoryNamePlural.isInitialized) {
            peopleCategoryNamePlural = ""
        }
        if (!this::splashImgUrl.isInitialized) {
            splashImgUrl = ""
        }
        if (!this::segmentAttributeValue.isInitialized) {
            segmentAttributeValue = ""
        }
        if (!this::segmentColumnName.isInitialized) {
            segmentColumnName = ""
        }
        if (!this::headerBacgroundColor.isInitialized) {
            headerBacgroundColor = SharedPreferencesManager.getPrimeColor()
        }
        if (!this::headerPreset.isInitialized) {
            headerPreset = ""
        }
        if (!this::alertBackgroundColor.isInitialized) {
            // alertBackgroundColor, baseurl and appName are the only defaults here that are
            // non-empty fixed strings. clearData assigns the same literals to the first two but
            // leaves appName untouched.
            alertBackgroundColor = "#000000"
        }
        if (!this::feedMode.isInitialized) {
            feedMode = ""
        }
        if (!this::alerttextColor.isInitialized) {
            alerttextColor = ""
        }
        if (!this::facebookAppId.isInitialized) {
            facebookAppId = ""
        }
        if (!this::feedPlaceholder.isInitialized) {
            feedPlaceholder = ""
        }
        if (!this::brandcolor.isInitialized) {
            brandcolor = ""
        }
        if (!this::CarouslLayoutTypeForOffline.isInitialized) {
            CarouslLayoutTypeForOffline = ""
        }
        if (!this::sfUserId.isInitialized) {
            sfUserId = ""
        }
        if (!this::smallPhotoUrl.isInitialized) {
            smallPhotoUrl = ""
        }
        if (!this::baseurl.isInitialized) {
            baseurl = "https://portal.example"
        }
        if (!this::PackageVersion.isInitialized) {
            PackageVersion = ""
        }
        if (!this::instance_url.isInitialized) {
            instance_url = ""
        }
        if (!this::signature.isInitialized) {
            signature = ""
        }

        if (!this::nextPageTokenCategories.isInitialized) {
            nextPageTokenCategories = ""
        }

        if (!this::fcmToken.isInitialized) {
            fcmToken = ""
        }

        if (!this::peopleId.isInitialized) {
            peopleId = ""
        }
        if (!this::clientId.isInitialized) {
            clientId = ""
        }
        if (!this::csec.isInitialized) {
            csec = ""
        }
        if (!this::accessToken.isInitialized) {
            accessToken = ""
        }
        if (!this::refreshToken.isInitialized) {
            refreshToken = ""
        }
        if (!this::appName.isInitialized) {
            // Because clearData never resets appName, this default or the last copied value
            // survives a reset; if appName was never assigned, it stays unset after clearData too.
            appName = "Backyard"
        }

    }


    /**
     * Assigns every property except appName directly, without checking isInitialized, so it also
     * works as a first initialisation of those 45 properties. Nothing is written to the database
     * here, so the stored row still holds the old values until saveData writes the reset ones.
     */
    fun clearData() {

        isAppInstalledTime = ""
        loggedInUserId = ""
        isFileUploadAllowd = ""
        primaryColor = ""
        userName = ""

        BrandColor_Internal = SharedPreferencesManager.getPrimeColor()
        OrgIdFromEmail = ""
        orgName = ""

        MobileContentCSS = ""
        MobileContentJS = ""
        getErrorMessage = ""
        BrandingCSS = ""
        OrgSfInstanceUrl = ""
        SimpplrUserActive = ""
        SegmentId = ""
        Bundle_code = ""
        mydepartment = ""
        peopleCategoryNameSingular = ""
        peopleCategoryNamePlural = ""
        splashImgUrl = ""
        segmentAttributeValue = ""
        segmentColumnName = ""

        headerBacgroundColor = SharedPreferencesManager.getPrimeColor()

        headerPreset = ""
        alertBackgroundColor = "#000000"
        feedMode = ""
        alerttextColor = ""
        facebookAppId = ""
        feedPlaceholder = ""
        brandcolor = ""
        CarouslLayoutTypeForOffline = ""
        sfUserId = ""
        smallPhotoUrl = ""
        baseurl = "https://portal.example"
        PackageVersion = ""
        instance_url = ""
        signature = ""

        nextPageTokenCategories = ""

        fcmToken = ""

        peopleId = ""
        clientId = ""
        csec = ""
        accessToken = ""
        refreshToken = ""
        // stateUUID gets a value here even though init never sets it, so after clearData it reads
        // as empty instead of throwing.
        stateUUID = ""
        // Passes false to SharedPreferencesManager.getUserLoggedIn only after all in-memory values
        // have been reset; the effect of that call lives in SharedPreferencesManager.
        SharedPreferencesManager.getUserLoggedIn(false)


    }

    /**
     * Persists the in-memory values. init runs first because copying an unset lateinit property
     * into the row would throw, so after init every copied property holds at least its default.
     */
    fun saveData() {
        init()
        // Starts from a new row, so any table column not copied below keeps the AppConfigTable
        // default.
        val appConfigTable = AppConfigTable()

        appConfigTable.isAppInstalledTime = isAppInstalledTime
        appConfigTable.loggedInUserId = loggedInUserId
        appConfigTable.isFileUploadAllowd = isFileUploadAllowd
        appConfigTable.primaryColor = primaryColor
        appConfigTable.userName = userName
        appConfigTable.BrandColor_Internal = BrandColor_Internal
        appConfigTable.OrgIdFromEmail = OrgIdFromEmail
        appConfigTable.orgName = orgName
        appConfigTable.getErrorMessage = getErrorMessage
        appConfigTable.BrandingCSS = BrandingCSS
        appConfigTable.OrgSfInstanceUrl = OrgSfInstanceUrl
        appConfigTable.SimpplrUserActive = SimpplrUserActive
        appConfigTable.SegmentId = SegmentId
        appConfigTable.Bundle_code = Bundle_code
        appConfigTable.mydepartment = mydepartment
        appConfigTable.peopleCategoryNameSingular = peopleCategoryNameSingular
        appConfigTable.peopleCategoryNamePlural = peopleCategoryNamePlural
        appConfigTable.splashImgUrl = splashImgUrl
        appConfigTable.segmentAttributeValue = segmentAttributeValue
        appConfigTable.segmentColumnName = segmentColumnName
        appConfigTable.headerBacgroundColor = headerBacgroundColor
        appConfigTable.headerPreset = headerPreset
        appConfigTable.alertBackgroundColor = alertBackgroundColor
        appConfigTable.feedMode = feedMode
        appConfigTable.alerttextColor = alerttextColor
        appConfigTable.facebookAppId = facebookAppId
        appConfigTable.feedPlaceholder = feedPlaceholder
        appConfigTable.brandcolor = brandcolor
        appConfigTable.CarouslLayoutTypeForOffline = CarouslLayoutTypeForOffline
        appConfigTable.sfUserId = sfUserId
        appConfigTable.smallPhotoUrl = smallPhotoUrl
        appConfigTable.baseurl = baseurl
        appConfigTable.PackageVersion = PackageVersion
        appConfigTable.instance_url = instance_url
        appConfigTable.signature = signature
        appConfigTable.fcmToken = fcmToken
        appConfigTable.peopleId = peopleId
        appConfigTable.clientId = clientId
        appConfigTable.csec = csec
        appConfigTable.accessToken = accessToken
        appConfigTable.refreshToken = refreshToken
        appConfigTable.appName = appName
        // position is set to 0 on every save, so each row passed on carries the same position
        // value no matter how often saveData runs.
        appConfigTable.position = 0

        // The finished row goes to DatabaseManager_room's singleton. stateUUID and the three
        // private properties are not part of it, so their values last only as long as the process.
        DatabaseManager_room.getInstance().updateAppConfigValuesAfterLogin(appConfigTable)


    }

}
