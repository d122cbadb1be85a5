/*
 * Wraps a list of BannerBean entries, and getBannerList returns the field, possibly null.
 */
package com.brivevel.japps.bean;

import java.util.List;

public class BannerListBean {
    public List<BannerBean> bannerList;

    public List<BannerBean> getBannerList() {
        return bannerList;
    }
}
