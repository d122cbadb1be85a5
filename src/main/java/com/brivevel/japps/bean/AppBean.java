package com.brivevel.japps.bean;

import g.g.b.b0.b;

/**
 * @Description: App实体类
 */
public class AppBean {

    /**
     * Defaults to an empty string, so an entry whose JSON has no appid reads as "" here rather
     * than null.
     */
    @b("appid")
    public String applicationId="";

    @b("app_name")
    public String name;

    @b("category_id")
    public String category;

    @b("pic")
    public String iconUrl;

    @b("popularity")
    public String popularity;

    @b("app_version")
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
