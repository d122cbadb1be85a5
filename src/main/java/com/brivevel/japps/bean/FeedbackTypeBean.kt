package com.brivevel.japps.bean

import ui.recycler.item.Selectable as a

/**
 * Both code and name come straight from the fields, so later changes to type or desc show up.
 */
data class FeedbackTypeBean(var type: String, var desc: String) : a {
    override fun getCode(): String {
        return type
    }

    override fun getName(): String {
        return desc
    }
}
