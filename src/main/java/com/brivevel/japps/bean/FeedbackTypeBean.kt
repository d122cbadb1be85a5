/*
 * Exposes a mutable type and description as a Selectable's code and display name.
 */
package com.brivevel.japps.bean

import ui.recycler.item.Selectable

data class FeedbackTypeBean(var type: String, var desc: String) : Selectable {
    override fun getCode(): String {
        return type
    }

    override fun getName(): String {
        return desc
    }
}
