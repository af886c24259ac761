/*
 * Builds a RecyclerView adapter delegate that renders a MatchWidgetModel as a match card with
 * teams and an optional score, date, stadium, both lineups, goals, penalties and cards. The setup
 * block runs once per view holder: it loads strings, card icons and a bold font lazily and wires
 * the click listeners. The bind block runs for every item and fills each section. Each section
 * comes from a private helper that builds a SpannableStringBuilder with a bold "title: " prefix
 * and, for players, link spans that report the player and the match id. A helper hides its
 * TextView instead when there is nothing to show.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.setImageSpan
import com.valvorix.common.common_ui.presentation.extensions.setLinkSpan
import com.valvorix.common.common_ui.presentation.extensions.setTypefaceSpan
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.content.feature_content_core.R
import com.valvorix.features.content.feature_content_core.databinding.MatchWidgetBinding
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel

object MatchWidgetDelegates {

    fun matchWidgetDelegate(
        matchWidgetShownListener: (requestMatchId: String) -> Unit,
        openMatchBroadcastListener: (matchId: String) -> Unit,
        openMatchStatisticListener: (matchId: String) -> Unit,
        openMatchListener: (matchId: String) -> Unit,
        openPlayerListener: (
            playerModel: MatchWidgetPlayerModel,
            matchId: String,
        ) -> Unit,
        openStadiumListener: (stadiumModel: Any) -> Unit,
    ) =
        adapterDelegateViewBinding<MatchWidgetModel, Any, MatchWidgetBinding>(
            viewBinding = { inflater, root ->
                MatchWidgetBinding.inflate(inflater, root, false)
            },
        ) {
            // These are resolved on first use and then cached for the life of this view holder.
            // NONE skips locking because RecyclerView binds on the main thread.
            val goals by lazy(LazyThreadSafetyMode.NONE) { getString(StringsR.string.goals) }
            val ownGoal by lazy(LazyThreadSafetyMode.NONE) { getString(StringsR.string.own_goal) }
            val cards by lazy(LazyThreadSafetyMode.NONE) { getString(StringsR.string.cards) }
            val penalties by lazy(LazyThreadSafetyMode.NONE) { getString(StringsR.string.penalties) }
            val redCard by
                lazy(LazyThreadSafetyMode.NONE) { getDrawable(R.drawable.ic_card_red) }
            val yellowCard by lazy(LazyThreadSafetyMode.NONE) { getDrawable(R.drawable.ic_card_yellow) }
            val yellowRedCard by
                lazy(LazyThreadSafetyMode.NONE) { getDrawable(R.drawable.ic_card_yellow_red) }
            // Created once per holder, but it reads item when tapped, so it passes whichever
            // MatchWidgetModel is bound at that moment. It passes the whole model, not an id.
            val stadiumClickListener = View.OnClickListener {
                openStadiumListener.invoke(item)
            }
            // The !! makes a font that fails to load throw at the first bind instead of falling
            // back silently.
            val boldFont by lazy(LazyThreadSafetyMode.NONE) {
                ResourcesCompat.getFont(
                    context,
                    CommonR.font.bold,
                )!!
            }

            // These listeners are set once here, not in bind. They read item at tap time, so they
            // follow whatever item the holder is later rebound to.
            binding.apply {
                tvTextBroadcast.setOnClickListener {
                    openMatchBroadcastListener.invoke(item.matchId)
                }
                tvStatistics.setOnClickListener {
                    openMatchStatisticListener.invoke(item.matchId)
                }
                tvMatch.setOnClickListener {
                    openMatchListener.invoke(item.matchId)
                }
                // Without a movement method, the link spans added in bind would render but never
                // receive taps. tvPenalties gets none because its text carries no links.
                val linkMovementMethod = LinkMovementMethod.getInstance()
                tvHomeLineup.movementMethod = linkMovementMethod
                tvAwayLineup.movementMethod = linkMovementMethod
                tvGoals.movementMethod = linkMovementMethod
                tvCards.movementMethod = linkMovementMethod
            }

            // This runs on every attach, so scrolling a card away and back reports the same match
            // id again.
            onViewAttachedToWindow {
                matchWidgetShownListener.invoke(item.matchId)
            }

            bind {
                // Every section sets its visibility on each bind, and sets its text whenever it is
                // shown, so a recycled view does not show a previous match's content.
                binding.apply {
                    tvTextBroadcast.setVisible(item.needShowTextBroadcast)
                    tvStatistics.setVisible(item.needShowStatistics)
                    // The score is shown only for finished and live matches
                    val score =
                        if (item.homeScore != null && item.awayScore != null &&
                            (item.matchState == MatchState.MATCH_ENDED || item.matchState == MatchState.MATCH_LIVE)
                        ) {
                            "${item.homeScore}:${item.awayScore}"
                        } else {
                            ""
                        }
                    // With scores 2 and 1 in a live match, this gives "Home - Away 2:1". Otherwise
                    // score is empty and the text keeps a trailing space: "Home - Away ".
                    val teams = "${item.homeTeamName} - ${item.awayTeamName} $score"
                    tvTeams.text = teams
                    tvDate.text = DateTimeUIUtils.formatDate(context, item.startTime)

                    // This is applied on every bind because whether the stadium is clickable
                    // depends on the current item.
                    tvStadium.setStadium(item, stadiumClickListener)

                    bindLineup(
                        matchId = item.matchId,
                        players = item.homePlayers,
                        openPlayerListener = openPlayerListener,
                        title = item.homeTeamName,
                        textView = tvHomeLineup,
                        numbersBoldFont = boldFont,
                    )

                    bindLineup(
                        matchId = item.matchId,
                        players = item.awayPlayers,
                        openPlayerListener = openPlayerListener,
                        title = item.awayTeamName,
                        textView = tvAwayLineup,
                        numbersBoldFont = boldFont,
                    )

                    bindGoals(
                        matchId = item.matchId,
                        title = goals,
                        ownGoalTitle = ownGoal,
                        goals = item.goals,
                        openPlayerListener = openPlayerListener,
                        textView = tvGoals,
                        numbersBoldFont = boldFont,
                    )

                    // Penalties are plain strings with no player links, so they go through
                    // setSubstitutes, which only joins them after the bold title.
                    setSubstitutes(
                        title = penalties,
                        substitutes = item.penalties,
                        numbersBoldFont = boldFont,
                        textView = tvPenalties,
                    )

                    bindCards(
                        matchId = item.matchId,
                        title = cards,
                        cards = item.cards,
                        openPlayerListener = openPlayerListener,
                        textView = tvCards,
                        yellowCardIcon = yellowCard,
                        redCardIcon = redCard,
                        yellowRedCardIcon = yellowRedCard,
                        numbersBoldFont = boldFont,
                    )
                }
            }
        }

    /**
     * Writes "title: " followed by comma-separated player names. Each name, and any nested
     * otherPlayer name, is a separate tappable link span.
     */
    private fun bindLineup(
        matchId: String,
        players: List<MatchWidgetPlayerModel>,
        openPlayerListener: (
            playerModel: MatchWidgetPlayerModel,
            matchId: String,
        ) -> Unit,
        title: String,
        textView: TextView,
        numbersBoldFont: Typeface,
    ) {
        // An empty list hides the view and returns early. Any old text stays in the view but is
        // not visible.
        if (players.isEmpty()) {
            textView.setVisible(isVisible = false)
            return
        }
        val lineup = SpannableStringBuilder().apply {
            append("$title: ")
            // The bold span covers only indices 0 up to the end of the "title: " prefix. Names
            // appended later fall outside it.
            setTypefaceSpan(
                numbersBoldFont,
                0,
                length,
            )
            // The first link span starts right after the "title: " prefix
            var startIndex = length
            // For players A, with otherPlayer B at minute 60, and C, the result is "Home: A (B
            // 60'), C", with links on A, B and C.
            players.forEachIndexed { index, player ->
                append(player.name)
                setLinkSpan(
                    startIndex,
                    length,
                    { openPlayerListener.invoke(player, matchId) },
                    player.id,
                )
                // The nested name gets its own link span inside the parentheses, and its minute
                // follows with an apostrophe.
                if (player.otherPlayer != null) {
                    append(" (")
                    val otherIndex = length
                    append(player.otherPlayer.name)
                    setLinkSpan(
                        otherIndex,
                        length,
                        { openPlayerListener.invoke(player.otherPlayer, matchId) },
                        player.id,
                    )
                    append(" ${player.otherPlayer.minute}'")
                    append(")")
                }
                // The separator goes only between entries, so the text never ends with ", ".
                if (index != players.lastIndex) {
                    append(", ")
                }
                // Moving startIndex past the separator keeps ", " out of the next player's link.
                startIndex = length
            }
        }
        textView.text = lineup
        textView.setVisible(isVisible = true)
    }

    /**
     * Joins the strings after a bold "title: " prefix, adding no links. An empty list hides the
     * view.
     */
    private fun setSubstitutes(
        title: String,
        substitutes: List<String>,
        textView: TextView,
        numbersBoldFont: Typeface,
    ) {
        if (substitutes.isEmpty()) {
            textView.setVisible(isVisible = false)
            return
        }
        val substitutesStr = SpannableStringBuilder().apply {
            append("$title: ")
            setTypefaceSpan(
                numbersBoldFont,
                0,
                length,
            )
            substitutes.forEachIndexed { index, it ->
                append(it)
                if (index != substitutes.lastIndex) {
                    append(", ")
                }
            }
        }
        textView.text = substitutesStr
        textView.setVisible(isVisible = true)
    }

    private fun bindGoals(
        title: String,
        ownGoalTitle: String,
        goals: List<MatchWidgetPlayerModel>,
        openPlayerListener: (
            playerModel: MatchWidgetPlayerModel,
            matchId: String,
        ) -> Unit,
        textView: TextView,
        numbersBoldFont: Typeface,
        matchId: String,
    ) {
        if (goals.isEmpty()) {
            textView.setVisible(isVisible = false)
            return
        }
        val goalsString = SpannableStringBuilder().apply {
            append("$title: ")
            setTypefaceSpan(
                numbersBoldFont,
                0,
                length,
            )
            // Each entry reads "<score> - <minute> <name>". Only the name is a link, so a two-goal
            // list looks like "Goals: s1 - m1 A, s2 - m2 B".
            goals.forEachIndexed { index, player ->
                append("${player.score} - ${player.minute} ")
                val nameStartIndex = length
                append(player.name)
                setLinkSpan(
                    nameStartIndex,
                    length,
                    { openPlayerListener.invoke(player, matchId) },
                    player.id,
                )
                // An own goal appends the localized label in parentheses after the name, outside
                // the link span.
                if (player.hasOwnGoal) {
                    append(" ($ownGoalTitle)")
                }
                if (index != goals.lastIndex) {
                    append(", ")
                }
            }
        }
        textView.text = goalsString
        textView.setVisible(isVisible = true)
    }

    /**
     * Renders each player card as an inline icon followed by a linked name and the minute in
     * parentheses.
     */
    private fun bindCards(
        title: String,
        cards: List<Pair<MatchWidgetPlayerModel, PlayerCard>>,
        openPlayerListener: (
            playerModel: MatchWidgetPlayerModel,
            matchId: String,
        ) -> Unit,
        textView: TextView,
        redCardIcon: Drawable?,
        yellowCardIcon: Drawable?,
        yellowRedCardIcon: Drawable?,
        numbersBoldFont: Typeface,
        matchId: String,
    ) {
        // If any of the three icons failed to load, the whole section is hidden rather than drawn
        // without images.
        if (cards.isEmpty() || yellowCardIcon == null || redCardIcon == null || yellowRedCardIcon == null) {
            textView.setVisible(isVisible = false)
            return
        }
        val cardsString = SpannableStringBuilder().apply {
            append("$title: ")
            setTypefaceSpan(
                numbersBoldFont,
                0,
                length,
            )
            // RED and YELLOW map to their own icons. Any other PlayerCard value uses the
            // yellow-red icon.
            cards.forEachIndexed { index, (player, card) ->
                val icon = when (card) {
                    PlayerCard.RED -> {
                        redCardIcon
                    }

                    PlayerCard.YELLOW -> {
                        yellowCardIcon
                    }

                    else -> {
                        yellowRedCardIcon
                    }
                }
                // The icon replaces the last character, which is always a space
                setImageSpan(
                    lastIndex,
                    length,
                    icon,
                    2f,
                )
                // This space separates the icon from the name. nameStartIndex then points at this
                // space, so the link span covers it as well as the name.
                append(" ")
                val nameStartIndex = lastIndex
                append(player.name)
                setLinkSpan(
                    nameStartIndex,
                    length,
                    { openPlayerListener.invoke(player, matchId) },
                    player.id,
                )
                // The minute here has no apostrophe, unlike in the lineup. The result reads like
                // "Cards: [icon] A (34), [icon] B (78)".
                append(" (${player.minute})")
                if (index != cards.lastIndex) {
                    append(", ")
                }
            }
        }
        textView.text = cardsString
        textView.setVisible(isVisible = true)
    }

    /**
     * Sets the stadium name and makes the view tappable only when the model carries both stadium
     * identifiers.
     */
    private fun TextView.setStadium(
        stadiumModel: MatchWidgetModel,
        stadiumClickListener: View.OnClickListener,
    ) {
        // When either identifier is empty, the listener is cleared with null, so a recycled view
        // drops the listener left from the previous item.
        setOnClickListener(
            if (stadiumModel.stadiumTagObjectId.isNotEmpty() &&
                stadiumModel.stadiumId.isNotEmpty()
            ) {
                stadiumClickListener
            } else {
                null
            },
        )
        text = stadiumModel.stadiumName
    }
}
