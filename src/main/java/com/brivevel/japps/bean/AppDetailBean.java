/*
 * Carries the detail data for one app. Gson fills the annotated fields from keys such as
 * applicationId, logo and sources, and the nested lists reuse SourcesBean and AppBean, so each
 * similar app has the same shape as an entry in an app list. Fields without SerializedName are
 * matched by their own names and can also be set through the setters. Every getter and setter
 * reads or writes the public field directly with no checks, so a missing key leaves its field
 * null.
 */
package com.brivevel.japps.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDetailBean {

    @SerializedName("applicationId")
    public String applicationId;

    @SerializedName("app_name")
    public String name;

    @SerializedName("categoryId")
    public String categoryId;

    /**
     * Filled only by a key with this exact name or by setCategoryName, while the annotated key for
     * the category is categoryId.
     */
    public String categoryName;

    @SerializedName("logo")
    public String logo;

    /**
     * Has no SerializedName, so it stays null after parsing unless setLogoCache is called or a
     * JSON key with this exact name is present.
     */
    public String logoCache;

    @SerializedName("description")
    public String description;

    public String popularity;

    public String versionName;

    public String versionCode;

    public String instructions;

    public String packageType;

    @SerializedName("sources")
    public List<SourcesBean> sources;

    /**
     * Read from the alternatives key, and each element is parsed with AppBean's keys (appid,
     * app_name, pic and the rest), not with this class's keys.
     */
    @SerializedName("alternatives")
    public List<AppBean> similars;

    public String getApplicationId() {
        return applicationId;
    }

    public String getCategoryId() {
        return categoryId;
    }


    public String getCategoryName() {
        return categoryName;
    }

    public String getDescription() {
        return description;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * icon缓存url
     */
    public String getLogoCache() {
        return logoCache;
    }

    public String getName() {
        return name;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPopularity() {
        return popularity;
    }


    public List<AppBean> getSimilars() {
        return similars;
    }

    public List<SourcesBean> getSources() {
        return sources;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoCache(String logoCache) {
        this.logoCache = logoCache;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public void setSimilars(List<AppBean> similars) {
        this.similars = similars;
    }

    public void setSources(List<SourcesBean> sources) {
        this.sources = sources;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
