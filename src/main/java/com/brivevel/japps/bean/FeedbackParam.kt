package com.brivevel.japps.bean

import com.google.gson.annotations.SerializedName

/**
 *  type	类型	必填	备注
 app_id	string	是	当前应用场景值 app_id
 country_code	string	是	国家编码
 country_language	string	是	语言编码
 problem_type	string	是	问题类型
 phone_model	string	是	手机型号
 content	string	是	问题内容
 android_version	string	是	Android 版本号
 */
data class FeedbackParam(
    @SerializedName("app_id") val appId: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("country_language") val language: String,
    @SerializedName("phone_model") val phoneType: String,
    @SerializedName("android_version") val systemVersion: String,
    @SerializedName("problem_type") val problemType: String,
    @SerializedName("content") val content: String
)
