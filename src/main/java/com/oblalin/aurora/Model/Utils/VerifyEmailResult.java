/*
 * Holds the settings Gson reads from a JSON response with snake_case keys, mapping each key onto a
 * field through @SerializedName and exposing it through plain getters and setters. Apart from two
 * defaults, each field holds whatever the response or a caller puts in it, and no method checks or
 * changes a value.
 */
package com.oblalin.aurora.Model.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyEmailResult {

    /**
     * Starts true and, because Gson keeps field initializers when it builds the object through the
     * implicit no-argument constructor, stays true whenever the response omits this key; a JSON
     * false overwrites it.
     */
    @SerializedName("auto_fill_domain")
    @Expose
    private boolean autoFillDomain = true;
    /**
     * Defaults to an empty string only when the key is absent; an explicit JSON null is written
     * over it, so getMobile_app_splash_image_url can still return null.
     */
    @SerializedName("mobile_app_splash_image_url")
    @Expose
    private String mobile_app_splash_image_url = "";

    /**
     * Unlike the two fields above, this and the remaining string fields have no initializer and
     * are null when their keys are missing.
     */
    @SerializedName("client_id")
    @Expose
    private String clientId;
    /**
     * Stored and returned exactly as received; no method in the class masks or clears it.
     */
    @SerializedName("client_secret")
    @Expose
    private String clientSecret;

    @SerializedName("mobile_app_pulse_image_url")
    @Expose
    private String mobile_app_pulse_image_url;
    @SerializedName("org_id")
    @Expose
    private String orgId;
    @SerializedName("org_sf_instance_url")
    @Expose
    private String orgSfInstanceUrl;
    @SerializedName("org_sf_oauth_url")
    @Expose
    private String orgSfOauthUrl;
    @SerializedName("org_name")
    @Expose
    private String org_name;

    @SerializedName("simpplr_base_url")
    @Expose
    private String simpplrBaseUrl;
    @SerializedName("simpplr_home_url")
    @Expose
    private String simpplrHomeUrl;
    /**
     * Field and accessor keep the JSON key spelling here, unlike the camelCase fields above, so
     * both naming styles appear among the accessors.
     */
    @SerializedName("simpplr_rest_services_base_url")
    @Expose
    private String simpplr_rest_services_base_url;

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getMobile_app_pulse_image_url() {
        return mobile_app_pulse_image_url;
    }

    public String getMobile_app_splash_image_url() {
        return mobile_app_splash_image_url;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgSfInstanceUrl() {
        return orgSfInstanceUrl;
    }

    public String getOrgSfOauthUrl() {
        return orgSfOauthUrl;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getSimpplrBaseUrl() {
        return simpplrBaseUrl;
    }

    public String getSimpplrHomeUrl() {
        return simpplrHomeUrl;
    }

    public String getSimpplr_rest_services_base_url() {
        return simpplr_rest_services_base_url;
    }

    public boolean isAutoFillDomain() {
        return autoFillDomain;
    }

    public void setAutoFillDomain(boolean autoFillDomain) {
        this.autoFillDomain = autoFillDomain;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setMobile_app_pulse_image_url(String mobile_app_pulse_image_url) {
        this.mobile_app_pulse_image_url = mobile_app_pulse_image_url;
    }

    public void setMobile_app_splash_image_url(String mobile_app_splash_image_url) {
        this.mobile_app_splash_image_url = mobile_app_splash_image_url;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgSfInstanceUrl(String orgSfInstanceUrl) {
        this.orgSfInstanceUrl = orgSfInstanceUrl;
    }

    public void setOrgSfOauthUrl(String orgSfOauthUrl) {
        this.orgSfOauthUrl = orgSfOauthUrl;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public void setSimpplrBaseUrl(String simpplrBaseUrl) {
        this.simpplrBaseUrl = simpplrBaseUrl;
    }

    public void setSimpplrHomeUrl(String simpplrHomeUrl) {
        this.simpplrHomeUrl = simpplrHomeUrl;
    }

    public void setSimpplr_rest_services_base_url(String simpplr_rest_services_base_url) {
        this.simpplr_rest_services_base_url = simpplr_rest_services_base_url;
    }
}
