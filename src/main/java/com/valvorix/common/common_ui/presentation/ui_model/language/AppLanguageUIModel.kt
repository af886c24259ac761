/*
 * Describes one row in a language list: the language value, whether the row is selected, and
 * whether dividers are drawn above and below it. The id handed to BaseModel is built from the
 * language and country codes, so a value with code en and country US gets language_en_US_item_id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.language

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.settings.LanguageValue

class AppLanguageUIModel(
    val value: LanguageValue,
    val selected: Boolean,
    val hasTopDivider: Boolean,
    val hasBottomDivider: Boolean,
) : BaseModel(id = "language_${value.languageCode}_${value.countryCode}_item_id") {

    /**
     * Compares all four properties but not the id. The id is derived only from value, so equal
     * values already imply equal ids.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppLanguageUIModel) return false

        if (value != other.value) return false
        if (selected != other.selected) return false
        if (hasTopDivider != other.hasTopDivider) return false
        if (hasBottomDivider != other.hasBottomDivider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + hasTopDivider.hashCode()
        result = 31 * result + hasBottomDivider.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppLanguageUIModel(" +
            "value=$value, " +
            "selected=$selected, " +
            "hasTopDivider=$hasTopDivider, " +
            "hasBottomDivider=$hasBottomDivider" +
            ")"
    }
}
