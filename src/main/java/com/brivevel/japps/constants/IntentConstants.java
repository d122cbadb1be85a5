/*
 * Holds three public action strings for Intent navigation, one each for detail, feedback and
 * search.
 */
package com.brivevel.japps.constants;

/**
 * @Description: Intent 跳转Action 常量
 */
 public class IntentConstants {

    public static final String ACTION_DETAIL = "AppDetailActivity";

    public static final String ACTION_FEEDBACK = "FeedbackActivity";

    public static final String ACTION_SEARCH = "SearchActivity";
}
