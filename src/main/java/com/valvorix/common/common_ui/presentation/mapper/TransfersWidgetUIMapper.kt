/*
 * Builds one widget container model from a list of transfer domain models. map sends each transfer
 * through mapTransfer, which fills an item using helpers for the date, the price with currency
 * symbol, the age-and-position subtitle and the transfer type label. Text comes from
 * ResourceManager strings and plurals, and numbers and dates go through the injected formatters.
 * The container keeps the passed scroll state and always ends with a HorizontalSpaceUIModel of
 * size 8.
 */
package com.valvorix.common.common_ui.presentation.mapper

import android.os.Parcelable
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransfersPlayer
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.CountFormatter
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.HorizontalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetItemUIModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TransfersWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateFormatter,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val priceFormatUIUtil: CountFormatter,
) {

    /**
     * Reads the input as year-month-day, 'T', time to the second and a zone offset, then writes
     * day, short month name and year.
     */
    private fun formatDate(date: String): String =
        dateFormat.reformat(date, "yyyy-MM-dd'T'HH:mm:ssX", "d MMM yyyy")

    /**
     * The lambda lets CountFormatter look up any string resource it needs through ResourceManager.
     */
    private fun formatPrice(price: Long): String =
        priceFormatUIUtil.formatCount({ resourceManager.getString(it) }, price)

    /**
     * Only these three exact codes get a symbol; any other code, including a lowercase one, yields
     * an empty string.
     */
    private fun currencySymbol(currency: String): String =
        when (currency) {
            "USD" -> "$"
            "EUR" -> "€"
            "GBP" -> "£"
            else -> ""
        }

    /**
     * A MANAGER career job title wins over any position; a position outside the four listed gives
     * an empty label.
     */
    private fun positionLabel(player: TransfersPlayer): String =
        when {
            player.careerJobTitle == CareerJobTitle.MANAGER ->
                resourceManager.getString(R.string.q1)

            player.position == PlayersPosition.GOALKEEPER ->
                resourceManager.getString(R.string.Q3)

            player.position == PlayersPosition.DEFENDER ->
                resourceManager.getString(R.string.X1)

            player.position == PlayersPosition.MIDFIELDER ->
                resourceManager.getString(R.string.K5)

            player.position == PlayersPosition.FORWARD ->
                resourceManager.getString(R.string.t3)

            else -> ""
        }

    private fun priceWithCurrency(price: Long, currency: String): String {
        val symbol = currencySymbol(currency)
        // A zero price or a currency without a symbol hides the price, e.g. 1500000 in "CHF" gives
        // "".
        if (price == 0L || symbol.isEmpty()) return ""
        return "$symbol${formatPrice(price)}"
    }

    private fun buildSubtitle(transfer: CommonTransferModel): String {
        // calculateAge returns a string, and toIntOrNull turns any non-numeric result into null,
        // which drops the age part.
        val age = dateTimeUIUtils
            .calculateAge(transfer.player.birthDate, transfer.player.deathDate)
            .toIntOrNull()
        return if (age != null) {
            // Empty parts are removed before joining with the default ", " separator, so a missing
            // position label leaves just the age text.
            arrayOf(
                resourceManager.getQuantityString(
                    R.plurals.f,
                    age,
                    age,
                ),
                positionLabel(transfer.player).lowercase(),
            )
                .filter { it.isNotEmpty() }
                .joinToString()
        } else {
            // Without an age, the position label keeps its resource casing instead of being
            // lowercased.
            positionLabel(transfer.player)
        }
    }

    /**
     * The id joins the class simple name, player tag id and incoming team tag id with no
     * separator. A null outgoing team gives an empty icon and name.
     */
    private fun mapTransfer(transfer: CommonTransferModel): TransferWidgetItemUIModel =
        TransferWidgetItemUIModel(
            id = TransferWidgetItemUIModel::class.simpleName + transfer.player.tagId + transfer.teamIn.tagId,
            playerName = transfer.player.name,
            subtitle = buildSubtitle(transfer),
            personLogo = transfer.player.logo,
            backgroundMainIcon = transfer.player.countryLogo,
            price = priceWithCurrency(
                price = transfer.price,
                currency = transfer.transferCurrency,
            ),
            transferType = transferTypeLabel(transfer.transferType),
            transferDate = formatDate(transfer.startDate),
            teamInUrlToIcon = transfer.teamIn.countryIcon,
            teamInName = transfer.teamIn.name,
            teamOutUrlToIcon = transfer.teamOut?.countryIcon ?: "",
            teamOutName = transfer.teamOut?.name ?: "",
            playerTagId = transfer.player.tagId,
            backgroundMainType = BackgroundMainType.FLAT,
            fullWidth = false,
        )

    /**
     * UNKNOWN and any value not listed both give an empty label.
     */
    private fun transferTypeLabel(type: TransferType): String =
        when (type) {
            TransferType.TRANSFER -> resourceManager.getString(R.string.Xa)
            TransferType.LOAN -> resourceManager.getString(R.string.V4)
            TransferType.BACK_FROM_LOAN -> resourceManager.getString(R.string.b0)
            TransferType.UNKNOWN -> ""
            else -> ""
        }

    /**
     * Transfers keep their list order, and the spacer is appended even when transfers is empty,
     * leaving it as the only item.
     */
    fun map(
        transfers: List<CommonTransferModel>,
        scrollState: Parcelable?,
    ): TransferWidgetContainerUIModel =
        TransferWidgetContainerUIModel(
            id = "transfers_widget_item_id",
            items = (transfers.map(::mapTransfer) +
                HorizontalSpaceUIModel("last_item_horizontal_space_item_id", 8)),
            layoutState = scrollState,
        )
}
