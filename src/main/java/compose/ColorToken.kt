package compose

import androidx.annotation.ColorRes
import com.valvorix.common.common_resources.R

/**
 * A theme colour: one colour resource for the light theme and one for the dark theme.
 * Calling a token (`AppColors.textPrimary()`) gives the token itself, so both call styles used
 * across the app reach the same value.
 */
data class ColorToken(
    @ColorRes val lightColorRes: Int,
    @ColorRes val darkColorRes: Int,
) {
    operator fun invoke(): ColorToken = this

    companion object {
        val accent = ColorToken(R.color.accent, R.color.accent_dark)
        val backgroundMain = ColorToken(R.color.surface, R.color.surface_dark)
        val backgroundSecondary = ColorToken(R.color.surface_alt, R.color.surface_alt_dark)
        val border = ColorToken(R.color.border, R.color.border_dark)
        val highlight = ColorToken(R.color.highlight, R.color.highlight_dark)
        val iconPrimary = ColorToken(R.color.text_primary, R.color.text_primary_dark)
        val textPrimary = ColorToken(R.color.text_primary, R.color.text_primary_dark)
        val textSecondary = ColorToken(R.color.text_secondary, R.color.text_secondary_dark)
    }
}
