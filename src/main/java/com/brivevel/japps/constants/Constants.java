/*
 * Collects shared key strings, the server base URL and ten category colour resource ids as
 * interface constants, so any class can refer to them without an instance.
 */
package com.brivevel.japps.constants;

import com.icss.moreapps.china.R;

/**
 * @Description: 常量接口
 */
public interface Constants {

     String KEY_CATEGORY= "KEY_CATEGORY";

     String KEY_TITLE= "KEY_TITLE";

     String KEY_APPLICATION_ID= "KEY_APPLICATION_ID";

     String KEY_BANNER_ID= "KEY_BANNER_ID";

     String KEY_APP_SOURCE= "KEY_APP_SOURCE";

     String KEY_AGREE_DISCLAIMER= "KEY_AGREE_DISCLAIMER";

     /**
      * These two keys use lower-case values that differ from their constant names, unlike the
      * other keys here.
      */
     String KEY_COUNTRY_NAME= "country_name";

     String KEY_COUNTRY_CODE= "country_code";

     String KEY_APPLICATION_NAME= "KEY_APPLICATION_NAME";

     String  BASE_URL = "http://203.0.113.1:8083/mpp/";

     /**
      * The base URL in use: the system property mpp.base.url, or BASE_URL when it is not set.
      */
     static String baseUrl() {
          return System.getProperty("mpp.base.url", BASE_URL);
     }

     /**
      * Holds ten R.color ids, so valid positions are 0 to 9. Reading index 10 or more throws
      * ArrayIndexOutOfBoundsException.
      */
     int[] CATEGORY_COLORS={R.color.category_color_1,R.color.category_color_2,R.color.category_color_3,R.color.category_color_4,R.color.category_color_5,R.color.category_color_6,R.color.category_color_7,R.color.category_color_8,R.color.category_color_9,R.color.category_color_10};

}
