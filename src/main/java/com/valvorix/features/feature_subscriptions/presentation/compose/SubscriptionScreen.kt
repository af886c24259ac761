/*
 * Renders the subscription screen from a single SubscriptionScreenState by picking one of four
 * layouts in a fixed priority order: a summary for yearly subscribers, a no-internet message, the
 * Adapty paywall, or a generic error with retry. The private extension properties at the bottom
 * map the state's fields to the names the screen reads. The composables keep no state of their
 * own. Every user action or paywall event goes out through the callbacks, and the caller is
 * expected to update the state in response.
 */
package com.valvorix.features.feature_subscriptions.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.adapty.errors.AdaptyError
import java.io.IOException
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.AdaptyPaywallScreen
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.common.NoInternet
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_control.AdaptyPaywallViewListeners
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import compose.AppColors
import compose.AppTypography

/**
 * Each callback except onBackClick and onRetryClick is handed to AdaptyPaywallViewListeners, so
 * those only fire while the paywall branch is showing.
 */
@Composable
fun SubscriptionScreen(
    state: SubscriptionScreenState,
    onRetryClick: () -> Unit,
    onBackClick: () -> Unit,
    onPaywallActionPerform: (AdaptyUI.Action) -> Unit,
    onSubscriptionPurchaseSuccess: (String, AdaptyPaywallProduct) -> Unit,
    onProductSelected: (AdaptyPaywallProduct) -> Unit,
    onSubscriptionClick: (AdaptyPaywallProduct) -> Unit,
    onPurchaseFailed: (AdaptyError, AdaptyPaywallProduct?) -> Unit,
    onErrorRendering: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = getColor(color = AppColors.primary),
            ),
    ) {
        // Conditions are checked top to bottom, so the first match wins. With periods containing
        // YEAR and an IOException error, the yearly summary is shown, not the network message. A
        // null periods list gives null == true, which is false, so the check falls through.
        when {
            state.periods?.contains(SubscriptionPeriodType.YEAR) == true -> {
                Column {
                    TopBar(onBackClick = onBackClick)
                    UserHaveYearSubscriptionView(state = state)
                }
            }

            // Only an IOException counts as a connection problem. A null error or any other
            // exception type skips this branch.
            state.showInternetError -> {
                Column {
                    TopBar(onBackClick = onBackClick)
                    NoInternet()
                }
            }

            // paywallModel always returns null, so in practice this branch depends only on
            // viewConfiguration being present. Once the null check passes, viewConfiguration is
            // read directly.
            state.paywallModel == null && state.viewConfiguration != null -> {
                val configuration = state.viewConfiguration.viewConfiguration
                // Products-loading failures and rendering failures both call the same
                // onErrorRendering, so the caller cannot tell which one happened. The products
                // handler also returns false to the listener wrapper.
                val listeners = AdaptyPaywallViewListeners(
                    configuration = state.viewConfiguration,
                    onActionPerformed = onPaywallActionPerform,
                    onPurchaseSuccess = onSubscriptionPurchaseSuccess,
                    onPurchaseFailed = onPurchaseFailed,
                    onSubscriptionSuccess = onSubscriptionClick,
                    onLoadingProductsFailed = {
                        onErrorRendering()
                        false
                    },
                    onRenderingFailed = {
                        onErrorRendering()
                    },
                    onProductSelected = onProductSelected,
                )
                // The paywall takes the whole Box and has no TopBar, so this screen offers no back
                // button while it is shown.
                AdaptyPaywallScreen(configuration, null, listeners)
            }

            else -> {
                // UI ошибка:
                Column {
                    TopBar(onBackClick = onBackClick)
                    // This is reached when there is no yearly period, no IOException and no view
                    // configuration, for example a non-IO error or no error at all. Retry is
                    // simply forwarded to onRetryClick.
                    ErrorData(
                        Modifier.fillMaxSize(),
                        onRetryClick,
                    )
                }
            }
        }
    }
}

/**
 * Shared by the three non-paywall branches, so each of them gets the same tertiary-coloured bar
 * with a single back icon.
 */
@Composable
private fun TopBar(onBackClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = getColor(color = AppColors.tertiary),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The modifier order matters here. clip comes before clickableItem so the clickable area
        // is drawn with rounded corners. padding comes after, so the 16dp around the icon is part
        // of the touch target.
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "",
            modifier = Modifier
                .clip(shape = RoundedCornerShape(size = 8.dp))
                .clickableItem(onClick = onBackClick)
                .padding(all = 16.dp),
            alignment = Alignment.CenterStart,
        )
    }
}

/**
 * Only called from the first branch. The outer padding insets the rounded background by 8dp and
 * 16dp, and the inner padding keeps the content 32dp and 24dp inside it.
 */
@Composable
fun UserHaveYearSubscriptionView(state: SubscriptionScreenState) {
    // Вью для пользователей с годовой подпиской
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 8.dp,
                vertical = 16.dp,
            )
            .mainBackground(BackgroundMainType.ROUNDED)
            .padding(
                horizontal = 32.dp,
                vertical = 24.dp,
            ),
    ) {
        // A null contentDescription leaves the illustration out of accessibility services.
        Image(
            painter = painterResource(R.drawable.img_year_subscription),
            contentDescription = null,
        )
        VerticalSpace(24.dp)
        Text(
            text = state.title,
            color = getColor(color = AppColors.textTitle),
            modifier = Modifier,
            style = AppTypography.h2,
        )
        VerticalSpace(16.dp)
        Text(
            text = stringResource(StringsR.string.subscription_screen_benefit),
            color = getColor(color = AppColors.textTitle),
            modifier = Modifier,
            style = AppTypography.bl2,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(StringsR.string.subscription_screen_benefit2),
            color = getColor(color = AppColors.textTitle),
            modifier = Modifier,
            style = AppTypography.bl2,
            textAlign = TextAlign.Center,
        )
        // subscriptionType is the state's subscriptionEndDate. When it is empty, both the 8dp
        // spacer and the text are skipped, so no blank gap is left at the bottom.
        when (state.subscriptionType.isNotEmpty()) {
            true -> {
                VerticalSpace(8.dp)
                Text(
                    text = state.subscriptionType,
                    color = getColor(color = AppColors.textTitle),
                    modifier = Modifier,
                    style = AppTypography.bl2,
                )
            }

            else -> Unit
        }
    }
}

// The screen's names for the state's fields.
private val SubscriptionScreenState.periods get() = activeSubscriptionPeriods

/**
 * An is check on a null error yields false, so a missing error never shows the no-internet view.
 */
private val SubscriptionScreenState.showInternetError get() = error is IOException

// This state holds no paywall of the older kind, only the view configuration.
private val SubscriptionScreenState.paywallModel: Any? get() = null

/**
 * The heading comes from premiumTitle.
 */
private val SubscriptionScreenState.title get() = premiumTitle

/**
 * Despite its name, this property returns the subscription end date, and that date is what the
 * last Text line shows.
 */
private val SubscriptionScreenState.subscriptionType get() = subscriptionEndDate
