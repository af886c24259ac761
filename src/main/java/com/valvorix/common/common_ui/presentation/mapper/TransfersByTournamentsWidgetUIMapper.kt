/*
 * Turns the tournament list, the selected tournament id and its transfers into the ordered rows of
 * a transfers widget: one header, one row per transfer, then one footer. Each row field comes from
 * a private formatter that reads localized text through the resource manager, reformats ISO
 * timestamps and puts currency symbols before fees. Row shape depends on list position: the header
 * background depends on whether any transfers exist, and each row's delimiter depends on whether
 * it is the last.
 */
package com.valvorix.common.common_ui.presentation.mapper

import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersPlayer
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.CountFormatter
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsWidgetFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsWidgetHeaderUIModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.extension.capitalize
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TransfersByTournamentsWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateFormatter,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val priceFormatUIUtil: CountFormatter
) {

    private fun formatDate(date: String): String {
        // The input must carry seconds and a zone offset, as the X pattern requires. The output is
        // the day, the short month name and the four-digit year.
        return dateFormat.reformat(date, "yyyy-MM-dd'T'HH:mm:ssX", "d MMM yyyy")
    }

    private fun formatPrice(price: Long): String {
        // Passes a lookup from resource id to string, so the formatter can fetch whatever
        // localized text it needs.
        return priceFormatUIUtil.formatCount({ resourceManager.getString(it) }, price)
    }

    private fun currencySymbol(currency: String): String {
        // Only these three exact codes get a symbol. Any other code, lowercase ones included,
        // gives an empty string, and formatTransferFee then hides the fee.
        return when (currency) {
            "USD" -> "$"
            "EUR" -> "€"
            "GBP" -> "£"
            else -> ""
        }
    }

    private fun getPositionLabel(player: TransfersPlayer): String {
        // A manager title takes priority over any playing position.
        if (player.careerJobTitle == CareerJobTitle.MANAGER) {
            return resourceManager.getString(R.string.q1)
        }
        // Any other position gives an empty label, which formatTransferInfo filters out.
        return when (player.position) {
            PlayersPosition.GOALKEEPER -> resourceManager.getString(R.string.Q3)
            PlayersPosition.DEFENDER -> resourceManager.getString(R.string.X1)
            PlayersPosition.MIDFIELDER -> resourceManager.getString(R.string.K5)
            PlayersPosition.FORWARD -> resourceManager.getString(R.string.t3)
            else -> ""
        }
    }

    private fun formatTransferFee(
        price: Long,
        currency: String
    ): String {
        val symbol = currencySymbol(currency = currency)
        // A zero price or an unknown currency hides the fee completely; for example, 0 with EUR
        // and 5000000 with CHF both give an empty string.
        if (price != 0L && symbol.isNotEmpty()) {
            return symbol + formatPrice(price)
        }
        return ""
    }

    private fun formatTransferInfo(transfer: CommonTransferModel): String {
        // calculateAge returns text, and if that text is not numeric, toIntOrNull gives null and
        // the age part is dropped.
        val playerAge = dateTimeUIUtils.calculateAge(transfer.player.birthDate, transfer.player.deathDate).toIntOrNull()
        return if (playerAge != null) {
            // The age is passed both as the plural quantity and as the format argument.
            val ageString = resourceManager.getQuantityString(R.plurals.f, playerAge, playerAge)
            // The position is lowercased only when it follows the age. After empty parts are
            // removed, the default ", " separator produces "<age>, <position>", or the age alone
            // if there is no position.
            listOf(ageString, getPositionLabel(transfer.player).lowercase())
        } else {
            listOf(getPositionLabel(transfer.player))
        }.filter { it.isNotEmpty() }.joinToString()
    }

    private fun formatTransferWindow(transferWindow: TransferWindowModel?): String {
        if (transferWindow == null) return ""
        // This when is used as an expression with no else, so a new window type will not compile
        // here until a branch is added for it.
        val transferWindowTypeString = when (transferWindow.transferWindowType) {
            TransferWindowType.SUMMER -> resourceManager.getString(R.string.ha)
            TransferWindowType.WINTER -> resourceManager.getString(R.string.Db)
        }
        return transferWindowTypeString.capitalize() + " " + transferWindow.year
    }

    /**
     * A missing outgoing team gives an empty name and icon. The id combines the player and
     * incoming team tag ids, so transfers sharing both would get the same id.
     */
    private fun toTransferItem(transfer: CommonTransferModel, isLast: Boolean): TransferWidgetItemUIModel {
        return TransferWidgetItemUIModel(
            id = "transfers_by_tournament_" + transfer.player.tagId + "_" + transfer.teamIn.tagId + "_item_id",
            playerName = transfer.player.name,
            personLogo = transfer.player.logo,
            backgroundMainIcon = transfer.player.countryLogo,
            subtitle = formatTransferInfo(transfer),
            teamOutName = transfer.teamOut?.name.orEmpty(),
            teamOutUrlToIcon = transfer.teamOut?.countryIcon.orEmpty(),
            teamInName = transfer.teamIn.name,
            teamInUrlToIcon = transfer.teamIn.countryIcon,
            price = formatTransferFee(transfer.price, transfer.transferCurrency),
            transferType = getTransferTypeLabel(transfer.transferType),
            transferDate = formatDate(transfer.startDate),
            playerTagId = transfer.player.tagId,
            backgroundMainType = BackgroundMainType.FLAT,
            hasDelimiter = !isLast
        )
    }

    private fun getTransferTypeLabel(type: TransferType): String {
        return when (type) {
            TransferType.TRANSFER -> resourceManager.getString(R.string.Xa)
            TransferType.LOAN -> resourceManager.getString(R.string.V4)
            TransferType.BACK_FROM_LOAN -> resourceManager.getString(R.string.b0)
            // UNKNOWN and any other type give no label.
            TransferType.UNKNOWN -> ""
            else -> ""
        }
    }

    fun buildWidgetItems(
        selectedTournamentId: String,
        tournaments: List<TournamentIncludeTransferWindowsModel>,
        transfers: List<CommonTransferModel>
    ): List<Any> {
        // An id that matches no tournament leaves the window null, so the title is given an empty
        // window label. Only the first window of the selected tournament is used.
        val selectedTournament = tournaments.find { it.id == selectedTournamentId }
        val currentTransferWindow = selectedTournament?.transferWindows?.firstOrNull()
        return ArrayList<Any>().apply {
            // The header is ROUNDED when no transfer rows follow it and TOP_ROUNDED otherwise.
            TransfersByTournamentsWidgetHeaderUIModel(
                id = "transfers_by_tournament_header_widget_item_id",
                title = resourceManager.getString(
                    R.string.ia,
                    formatTransferWindow(currentTransferWindow)
                ),
                tournaments = tournaments.map {
                    TransfersByTournamentsWidgetHeaderUIModel.Tournament(
                        id = it.id,
                        name = it.name,
                        logo = it.icon,
                        selected = it.id == selectedTournamentId
                    )
                },
                backgroundMainType = if (transfers.isEmpty()) BackgroundMainType.ROUNDED else BackgroundMainType.TOP_ROUNDED
            ).let(::add)

            // Only the item at lastIndex gets no delimiter; with a single transfer, that is index
            // 0.
            val transfersWidgetItems = transfers.mapIndexed { index, commonTransferModel ->
                toTransferItem(commonTransferModel, isLast = index == transfers.lastIndex)
            }
            addAll(transfersWidgetItems)

            // The footer is added even when there are no transfers, so the mixed-type result
            // always holds at least a header and a footer, and consumers must dispatch on each
            // item's type.
            TransfersByTournamentsWidgetFooterUIModel(
                "transfers_by_tournament_footer_widget_item_id"
            ).let(::add)
        }
    }
}
