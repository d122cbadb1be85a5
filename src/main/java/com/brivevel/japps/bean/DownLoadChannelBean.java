/*
 * Describes one place an app can be downloaded from. The display name, type, link, action, package
 * and drawable are given to the constructor, while appName, appId, appIconCache and the install
 * flag start unset and are filled only through the setters. Getters and setters read and write the
 * public fields directly with no checks.
 */
package com.brivevel.japps.bean;

/**
 * @Description: DownLoadChannelBean 下载渠道
 */
public class DownLoadChannelBean {


    public String showName;

    public String type;

    public String url;

    public String action;

    /**
     * Starts false, and among the methods only setInstall changes it; isInstall reads it back.
     */
    public boolean isInstall;

    public  String packageName;

    public String appName;

    /**
     * Set only by the constructor or by writing the public field, since there is no setter for it.
     */
    public int drawableId;

    public String appIconCache;

    public  String appId;


    public String getAction() {
        return action;
    }

    public String getAppIconCache() {
        return appIconCache;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getShowName() {
        return showName;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isInstall() {
        return isInstall;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAppIconCache(String appIconCache) {
        this.appIconCache = appIconCache;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setInstall(boolean install) {
        isInstall = install;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * packageName comes before type and showName, which differs from the field order. Because
     * type, showName, action and url are all Strings, swapping any two of them still compiles but
     * stores the values in the wrong fields.
     */
    public DownLoadChannelBean(String packageName, String type, String showName, String action, String url, int drawableId) {
        this.packageName = packageName;
        this.type = type;
        this.showName = showName;
        this.action = action;
        this.url = url;
        this.drawableId = drawableId;
    }
}
