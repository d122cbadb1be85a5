/*
 * Holds one app entry read from JSON by Gson, where the SerializedName keys such as appid and
 * app_name map response keys onto the fields. localVersionName has no annotation, so Gson matches
 * it only by its own field name, and setLocalVersionName lets other code fill it in.
 */
package com.brivevel.japps.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: App实体类
 */
public class AppBean {

    @SerializedName("appid")
    public String applicationId="";

    @SerializedName("app_name")
    public String name;

    @SerializedName("category_id")
    public String category;

    @SerializedName("pic")
    public String iconUrl;

    @SerializedName("popularity")
    public String popularity;

    @SerializedName("app_version")
    public String appVersion;

    public String localVersionName;


    public String getCategory() {
        return category;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return applicationId;
    }

    public String getLocalVersionName() {
        return localVersionName;
    }

    public String getName() {
        return name;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setLocalVersionName(String localVersionName) {
        this.localVersionName = localVersionName;
    }
}
