/*
 * Presents a country code and optional name as a Selectable item, deriving a display name when
 * none is given.
 */
package com.brivevel.japps.bean

import ui.recycler.item.Selectable

data class CountryBean(
    val country_code: String,
    val country_name: String?
) : Selectable {
    override fun getCode(): String {
        return country_code
    }

    override fun getName(): String {
        return if (country_name != null) {
            country_name
        } else {
            // Without a name, show the code cut off before ".32"
            if (country_code.contains(".32")) {
                // Cuts at the first match, so "ab.32c.32" gives "ab".
                country_code.substring(0, country_code.indexOf(".32"))
            } else {
                country_code
            }
        }
    }
}
