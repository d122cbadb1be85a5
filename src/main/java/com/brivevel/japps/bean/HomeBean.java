/*
 * Bundles three lists: banners, categories and apps. Each list is set and read whole through plain
 * setters and getters, with no copying and no null checks, so a caller sees exactly the list
 * object that was stored.
 */
package com.brivevel.japps.bean;

import java.util.List;

public class HomeBean {

    public  List<BannerBean> banners ;
    public List<CategoryBean> categories;
    public  List<AppBean> apps ;

    public List<AppBean> getApps() {
        return apps;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    public List<CategoryBean> getCategories() {
        return categories;
    }

    public void setApps(List<AppBean> apps) {
        this.apps = apps;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public void setCategories(List<CategoryBean> categories) {
        this.categories = categories;
    }
}
