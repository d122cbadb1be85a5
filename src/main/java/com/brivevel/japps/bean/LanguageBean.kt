package com.brivevel.japps.bean

import g.e.a.e.a

data class LanguageBean(val language_code: String, val language_name: String?):a {
    override fun getCode(): String {
        return language_code
    }

    override fun getName(): String {
        return if (language_name != null) {
            language_name
        } else {
            language_code
        }
    }
}
