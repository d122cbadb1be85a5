/*
 * Parses a single boolean from the whetherblacklist key, and it stays false when that key is
 * absent from the JSON.
 */
package com.brivevel.japps.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Ip是否被拦截实例类
 */
public class IpInterceptBean {

    /**
     * true为拦截，false为不拦截
     */
    @SerializedName("whetherblacklist")
    public boolean whetherBlackList;

    public boolean isWhetherBlackList() {
        return whetherBlackList;
    }
}
