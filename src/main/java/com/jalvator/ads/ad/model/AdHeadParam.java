/*
 * Carries six string values, each set and read through its own accessor with no checks; every
 * field starts null and stays null until its setter runs.
 */
package com.jalvator.ads.ad.model;

public class AdHeadParam {
    private String ad_app_id;
    private String app_id;
    private String app_lang;
    private String key;
    private String token;
    private String url;

    /**
     * Lists all six fields in an order unlike their declaration, each in single quotes; a field
     * never set prints as the text null, because Java string concatenation turns a null reference
     * into "null".
     */
    @Override
    public String toString() {
        return "AdHeadParam{" +
                "url='" + url + '\'' +
                ", key='" + key + '\'' +
                ", app_lang='" + app_lang + '\'' +
                ", app_id='" + app_id + '\'' +
                ", ad_app_id='" + ad_app_id + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    public String getAd_app_id() {
        return ad_app_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getApp_lang() {
        return app_lang;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public void setAd_app_id(String ad_app_id) {
        this.ad_app_id = ad_app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setApp_lang(String app_lang) {
        this.app_lang = app_lang;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
