package com.brivevel.japps.bean

/**
 * 反馈
 */
data class FeedbackBean(val type: List<String>, val desc: String)
