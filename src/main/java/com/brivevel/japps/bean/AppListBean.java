/*
 * Wraps a list of AppBean entries, and getAppList returns it, possibly null.
 */
package com.brivevel.japps.bean;

import java.util.List;

public class AppListBean {
   public List<AppBean> appList;

   public List<AppBean> getAppList() {
      return appList;
   }

}
