/*
 * Presents a language code and optional name as a Selectable item.
 */
package com.brivevel.japps.bean

import ui.recycler.item.Selectable

data class LanguageBean(val language_code: String, val language_name: String?):Selectable {
    override fun getCode(): String {
        return language_code
    }

    override fun getName(): String {
        return if (language_name != null) {
            language_name
        } else {
            // A null name shows the whole code, with no trimming.
            language_code
        }
    }
}
