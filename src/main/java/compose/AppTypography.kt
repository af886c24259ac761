/*
 * Holds the app's Compose text styles as fixed TextStyle values that set only font size and
 * weight, leaving everything else at TextStyle defaults. Many names carry equal values yet are
 * separate instances, so editing one changes only the screens that use that name. Each function
 * form returns the stored property itself, not a copy. The nested styles object holds a second,
 * smaller set that is read through AppTypography.styles.
 */
package compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles. A style can be read as a property or called (`AppTypography.body()`);
 * both give the same [TextStyle].
 */
object AppTypography {
    /**
     * TagsMainScreen uses this for the page title. It is 18 sp like headline, but SemiBold where
     * headline is Bold.
     */
    val appBarTitle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    /**
     * 10 sp Bold; labelSmall has the same size at Medium weight.
     */
    val badge: TextStyle = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold)
    val bannerTitle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    val bl2: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    /**
     * bl2, bodyDefault, bodyStyle, bodyText, complainTextStyle, menuItemTextStyle,
     * searchButtonText, snackbarMessage and styles.itemTextStyle all share this 14 sp Normal.
     */
    val body: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    /**
     * body2, body2Regular, descriptionText and tooltipText all share 13 sp Normal.
     */
    val body2: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
    val body2Regular: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
    val body2SemiBold: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    /**
     * bodyBold, scoreText and subtitleBold all share 14 sp Bold.
     */
    val bodyBold: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    /**
     * bodyCaption, bodySmall, caption, captionStyle and notice all share 12 sp Normal.
     */
    val bodyCaption: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val bodyDefault: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    /**
     * bodyMedium, subtitle and teamNameText all share 14 sp Medium.
     */
    val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val bodySmall: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val bodyStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    /**
     * bodySubtitle, switcherLabel and switcherText all share 13 sp Medium.
     */
    val bodySubtitle: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)
    val bodyText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    /**
     * button, buttonLabel, buttonText, bannerTitle, titleSmall, value, valueStyle and
     * styles.itemTitleStyle all share 14 sp SemiBold.
     */
    val button: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    val buttonLabel: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    val buttonText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    val caption: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    /**
     * caption1Bold and labelBold share 12 sp Bold. caption2Bold is the 11 sp version, the size
     * also used by footnote and scoreLabel.
     */
    val caption1Bold: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
    val caption2Bold: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Bold)
    /**
     * captionEmphasis, label, labelStyle, labelText and statTitleStyle all share 12 sp Medium.
     */
    val captionEmphasis: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    val captionStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val complainTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val descriptionText: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
    val footnote: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal)
    /**
     * h2 and titleLarge share 20 sp SemiBold. h2Bold, at 20 sp Bold, is the largest and heaviest
     * style here.
     */
    val h2: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    val h2Bold: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    /**
     * headerStyle, headerTitle, title, titleMedium, titleStyle, titleText and
     * styles.widgetTitleStyle all share 16 sp SemiBold.
     */
    val headerStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val headerTitle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val headline: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    val label: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    val labelBold: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
    val labelSmall: TextStyle = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium)
    val labelStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    val labelText: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    val menuItemTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val notice: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    /**
     * 16 sp Bold; no other style in this object has that pair.
     */
    val score: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val scoreLabel: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)
    val scoreText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val searchButtonText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val snackbarMessage: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val statTitleStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    val subtitle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val subtitleBold: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val switcherLabel: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)
    val switcherText: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)
    val teamNameText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val title: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val titleLarge: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    val titleMedium: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val titleSmall: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    val titleStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val titleText: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val tooltipText: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
    val value: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    /**
     * 12 sp SemiBold, the small form of value and valueStyle.
     */
    val valueSmallStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    val valueStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    /**
     * Not every property has a call form: appBarTitle, bl2, the body2 styles, the button styles,
     * the h2 styles and others can only be read as properties.
     */
    fun badge(): TextStyle = badge
    fun body(): TextStyle = body
    fun bodyBold(): TextStyle = bodyBold
    fun bodySmall(): TextStyle = bodySmall
    fun bodyStyle(): TextStyle = bodyStyle
    fun bodyText(): TextStyle = bodyText
    fun caption(): TextStyle = caption
    fun complainTextStyle(): TextStyle = complainTextStyle
    fun descriptionText(): TextStyle = descriptionText
    fun footnote(): TextStyle = footnote
    fun headerStyle(): TextStyle = headerStyle
    fun headerTitle(): TextStyle = headerTitle
    fun headline(): TextStyle = headline
    fun label(): TextStyle = label
    fun labelBold(): TextStyle = labelBold
    fun labelSmall(): TextStyle = labelSmall
    fun labelStyle(): TextStyle = labelStyle
    fun labelText(): TextStyle = labelText
    fun menuItemTextStyle(): TextStyle = menuItemTextStyle
    fun notice(): TextStyle = notice
    fun snackbarMessage(): TextStyle = snackbarMessage
    fun statTitleStyle(): TextStyle = statTitleStyle
    fun subtitle(): TextStyle = subtitle
    fun switcherLabel(): TextStyle = switcherLabel
    fun switcherText(): TextStyle = switcherText
    fun title(): TextStyle = title
    fun titleLarge(): TextStyle = titleLarge
    fun titleMedium(): TextStyle = titleMedium
    fun titleSmall(): TextStyle = titleSmall
    fun titleStyle(): TextStyle = titleStyle
    fun titleText(): TextStyle = titleText
    fun valueSmallStyle(): TextStyle = valueSmallStyle
    fun valueStyle(): TextStyle = valueStyle

    /** Styles of list items and widget titles. */
    object styles {
        /**
         * Read as AppTypography.styles.itemTextStyle; the lowercase object name is part of that
         * path.
         */
        val itemTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
        val itemTitleStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        val widgetTitleStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        /**
         * Like the outer functions, each returns the stored property unchanged.
         */
        fun itemTextStyle(): TextStyle = itemTextStyle
        fun itemTitleStyle(): TextStyle = itemTitleStyle
        fun widgetTitleStyle(): TextStyle = widgetTitleStyle
    }
}
