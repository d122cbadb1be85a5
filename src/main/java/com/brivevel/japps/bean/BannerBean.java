package com.brivevel.japps.bean;

import g.g.b.b0.b;

import java.util.List;

public class BannerBean  {

    @b("id")
    public String id;

   @b("banner_name")
   public String title;

   @b("banner_pic")
   public String picUrl;


   @b("applists")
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
