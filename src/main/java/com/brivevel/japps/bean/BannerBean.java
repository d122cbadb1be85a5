/*
 * Describes one banner: its id, title and picture URL plus the AppBean entries it groups, which
 * Gson reads from the applists key under the SerializedName names shown.
 */
package com.brivevel.japps.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerBean  {

    @SerializedName("id")
    public String id;

   @SerializedName("banner_name")
   public String title;

   @SerializedName("banner_pic")
   public String picUrl;


   @SerializedName("applists")
   public List<AppBean> appList;

   public List<AppBean> getAppList() {
      return appList;
   }

   public String getId() {
      return id;
   }

   public String getPicUrl() {
      return picUrl;
   }

   public String getTitle() {
      return title;
   }
}
