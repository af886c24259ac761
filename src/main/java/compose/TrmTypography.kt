/*
 * Holds one shared 12 sp Compose text style, created when the object is first accessed.
 */
package compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valvorix.common.common_resources.R

/**
 * Text styles drawn with the app's bundled bold font.
 */
object TrmTypography {
    /**
     * The requested weight equals the one weight registered for the font, so that face is used
     * directly.
     */
    val InterSemiBoldLX: TextStyle = TextStyle(
        fontFamily = FontFamily(Font(R.font.bold, FontWeight.SemiBold)),
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
    )
}
