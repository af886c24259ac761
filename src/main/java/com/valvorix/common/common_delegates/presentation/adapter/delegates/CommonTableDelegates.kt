/*
 * Builds AdapterDelegates DSL delegates that render the rows of a standings table: a filter strip,
 * group titles, play-off match cards, footer and legend rows, a header row and team rows. Each
 * factory inflates a view binding and sets listeners once per view holder, then fills the views in
 * bind for each item. Header and team rows sync horizontal scrolling through a shared
 * ScrollChangeMediator: on attach they register a mediator-backed scroll listener and collect
 * scroll events, and on detach they undo both. Legend and team rows rebuild their dynamic child
 * views on every bind after removing the ones from the previous bind.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import androidx.core.view.doOnPreDraw
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.TableFiltersBinding
import com.valvorix.common.common_delegates.databinding.TableGroupNameBinding
import com.valvorix.common.common_delegates.databinding.TablePlayOffMatchBinding
import com.valvorix.common.common_delegates.databinding.TablePlayOffPairBinding
import com.valvorix.common.common_delegates.databinding.TableTeamFooterLegendsBinding
import com.valvorix.common.common_delegates.databinding.TableTeamHeaderBinding
import com.valvorix.common.common_delegates.databinding.TableTeamItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.TableAdapter
import com.valvorix.common.common_delegates.presentation.adapter.TableFiltersAdapter
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.table.TableFooterItem
import com.valvorix.common.common_models.domain.table.TableGroupName
import com.valvorix.common.common_models.domain.table.TableHeaderItem
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.table.TableLegendsItem
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrInvisible
import com.valvorix.common.common_ui.presentation.mapper.table.TableLegendMapper
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_ui.presentation.view.MatchResultView
import com.valvorix.common.common_ui.presentation.view.TableItemView
import kotlinx.coroutines.Job

object CommonTableDelegates {
    fun tableFilters(itemSelected: (item: Any) -> Unit) = adapterDelegateViewBinding<TableFiltersUIData, Any, TableFiltersBinding>(
        viewBinding = { layoutInflater, root ->
            TableFiltersBinding.inflate(layoutInflater, root, false)
        }
    ) {
        // Created once per view holder and reused across binds, so each bind only swaps its items;
        // selections are forwarded unchanged to itemSelected.
        val adapter = TableFiltersAdapter(
            itemSelected = itemSelected
        )
        binding.recyclerView.adapter = adapter
        // With no item animator, the nested list shows no change animations when its items are
        // replaced on each bind.
        binding.recyclerView.itemAnimator = null
        bind {
            binding.root.setBackgroundType(
                backgroundType = item.backgroundMainType
            )
            // Replaces the nested list with the filters of the item now bound.
            adapter.items = item.items
        }
    }

    fun tableGroupName() = adapterDelegateViewBinding<TableGroupName, Any, TableGroupNameBinding>(
        viewBinding = { layoutInflater, root ->
            TableGroupNameBinding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.groupName.text = item.name
        }
    }

    fun tablePlayOffMatch(matchClickListener: (id: String) -> Unit) =
        adapterDelegateViewBinding<TeaserMatchModel, Any, TablePlayOffMatchBinding>(
            viewBinding = { layoutInflater, root ->
                TablePlayOffMatchBinding.inflate(layoutInflater, root, false)
            }
        ) {
            // Set once per holder, but it reads item at click time, so it reports the id of
            // whichever match is bound when tapped.
            binding.root.setOnClickListener {
                matchClickListener.invoke(item.id)
            }
            bind {
                binding.tvDate.text = DateTimeUIUtils.formatStartTime(item.startTime)
                binding.ivHomeLogo.loadImage(item.homeTeamModel.logo)
                binding.ivAwayLogo.loadImage(item.awayTeamModel.logo)
                // Exactly one of the score text and the spacer is visible: the score only for
                // MATCH_ENDED, the spacer for every other state.
                binding.tvScore.setVisibleOrGone(
                    item.matchState == MatchState.MATCH_ENDED
                )
                binding.scoreSpace.setVisibleOrGone(
                    item.matchState != MatchState.MATCH_ENDED
                )
                // When any team flag is set, the extended format receives four values (both
                // scores, then both penalty scores); otherwise only the two regular scores.
                binding.tvScore.text = if (item.hasAnyTeamFlag()) {
                    context.getString(
                        StringsR.string.play_off_match_score_extended,
                        item.homeTeamModel.score,
                        item.awayTeamModel.score,
                        item.homeTeamModel.penaltyScore,
                        item.awayTeamModel.penaltyScore
                    )
                } else {
                    context.getString(
                        StringsR.string.play_off_match_score,
                        item.homeTeamModel.score,
                        item.awayTeamModel.score
                    )
                }
            }
        }

    fun tablePlayOffPair(
        pairExpandedStateChanged: (item: Any) -> Unit,
        matchClickListener: (id: String) -> Unit
    ) = adapterDelegateViewBinding<Any, Any, TablePlayOffPairBinding>(
        viewBinding = { layoutInflater, root ->
            TablePlayOffPairBinding.inflate(layoutInflater, root, false)
        },
        on = { _, _, _ ->
            false
        }
    ) {
        // Resolved once when the holder is created, not on every bind.
        val winnerTeamColor = getColor(ResourcesR.color.table_text_primary)
        val loserTeamColor = getColor(ResourcesR.color.table_text_secondary)
        val matchAdapter = TableAdapter(
            matchClickListener
        )
        // Passes the whole bound item, not an id, to the expand callback.
        binding.root.setOnClickListener {
            pairExpandedStateChanged.invoke(item)
        }
        bind {
            // This delegate never matches an item, so binding is unsupported
            throw NullPointerException()
        }
    }

    /**
     * Static layout with no bind block, so every footer item renders identically.
     */
    fun tableTeamFooter() = adapterDelegate<TableFooterItem, Any>(
        layout = R.layout.table_team_footer
    ) {
    }

    fun tableTeamFooterLegends() = adapterDelegateViewBinding<TableLegendsItem, Any, TableTeamFooterLegendsBinding>(
        viewBinding = { layoutInflater, root ->
            TableTeamFooterLegendsBinding.inflate(layoutInflater, root, false)
        }) {
        // Tracks the views added by the previous bind so a recycled holder can remove them before
        // adding new ones; without this, legends would pile up across binds.
        val legendsViews = mutableListOf<View>()
        bind {
            legendsViews.forEach {
                binding.clLegends.removeView(it)
            }
            legendsViews.clear()
            val legendsIds = mutableListOf<Int>()
            // Each legend gets a new TableItemView with a freshly generated id; three legends add
            // three views and three ids.
            item.legends.forEach { legend ->
                val view = TableItemView(context, legend)
                val viewId = View.generateViewId()
                view.id = viewId
                binding.clLegends.addView(view)
                legendsViews.add(view)
                legendsIds.add(viewId)
            }
            // The group references exactly this bind's ids; an empty legends list yields an empty
            // array.
            binding.groupLegends.referencedIds = legendsIds.toIntArray()
        }
    }

    fun tableTeamHeader(scrollChangeMediator: ScrollChangeMediator?) =
        adapterDelegateViewBinding<TableHeaderItem, Any, TableTeamHeaderBinding>(
            viewBinding = { layoutInflater, root ->
                TableTeamHeaderBinding.inflate(layoutInflater, root, false)
            }
        ) {
            // Holds the collection job from the latest attach so detach can cancel it.
            var scrollJob: Job? = null
            // Clips the header's children to the outline of its background.
            binding.clHeader.clipToOutline = true
            onViewAttachedToWindow {
                // Registration waits until the scroll view's next pre-draw, so it runs after the
                // view is attached and laid out.
                binding.nvScores.doOnPreDraw {
                    binding.nvScores.setOnScrollChangeListener(
                        TableHeaderScrollListener(
                            mediator = scrollChangeMediator,
                            coroutineScope = this
                        )
                    )
                    // With a null mediator, no listener traffic is collected and scrollJob stays
                    // null. Events tagged with this row's item id are ignored; any other event
                    // scrolls nvScores to its x and y.
                    scrollJob = scrollChangeMediator?.collect { model ->
                        if (model.itemId != item.id) {
                            binding.nvScores.scrollTo(model.scrollX, model.scrollY)
                        }
                    }
                }
            }
            // Removing the listener and cancelling the job stops a detached or recycled row from
            // sending or receiving scroll updates; the next attach sets both up again.
            onViewDetachedFromWindow {
                binding.nvScores.setOnScrollChangeListener(null)
                scrollJob?.cancel()
            }
        }

    fun tableTeamItem(
        teamClickListener: (item: Any) -> Unit,
        matchClickListener: (id: String) -> Unit,
        scrollChangeMediator: ScrollChangeMediator?
    ) = adapterDelegateViewBinding<TableItem, Any, TableTeamItemBinding>(
        viewBinding = { layoutInflater, root ->
            TableTeamItemBinding.inflate(layoutInflater, root, false)
        }
    ) {
        // Same scroll-sync pattern as the header: the job from the latest attach, cancelled on
        // detach.
        var scrollJob: Job? = null
        val circlesViews = mutableListOf<View>()
        // Placeholder text and name colors are resolved once per holder and reused on every bind.
        val defaultTeamName = getString(StringsR.string.table_team_name_placeholder)
        val defaultNameColor = getColor(ResourcesR.color.table_text_primary)
        val selectedNameColor = getColor(ResourcesR.color.table_text_selected)
        // The click reports the whole bound TableItem.
        binding.root.setOnClickListener {
            teamClickListener.invoke(item)
        }
        onViewAttachedToWindow {
            binding.nvScores.doOnPreDraw {
                binding.nvScores.setOnScrollChangeListener(
                    TableItemScrollListener(
                        mediator = scrollChangeMediator,
                        coroutineScope = this
                    )
                )
                // Events carrying this row's own item id are skipped; others move nvScores to the
                // reported offsets, so all rows sharing the mediator scroll together.
                scrollJob = scrollChangeMediator?.collect { model ->
                    if (model.itemId != item.id) {
                        binding.nvScores.scrollTo(model.scrollX, model.scrollY)
                    }
                }
            }
        }
        onViewDetachedFromWindow {
            binding.nvScores.setOnScrollChangeListener(null)
            scrollJob?.cancel()
        }
        bind {
            // Clears the match circles added by the previous bind before new ones are created.
            circlesViews.forEach {
                binding.clCircles.removeView(it)
            }
            circlesViews.clear()
            // The rank icon is removed from layout when there is no rank change, while the result
            // bar only turns invisible, keeping its space when legend is null.
            binding.ivRank.setVisibleOrGone(item.rankChange != null)
            binding.vResult.setVisibleOrInvisible(item.legend != null, false)
            item.rankChange?.let { rankChange ->
                binding.ivRank.background =
                    getDrawable(TableLegendMapper.getRankChangeIconRes(rankChange))
            }
            item.legend?.let {
                binding.vResult.setBackgroundColor(getColor(TableLegendMapper.getLegendColorRes(it)))
            }
            binding.tvPosition.text = item.place.toString()
            // An empty team name falls back to the placeholder string.
            binding.tvTeamName.text =
                if (item.teamName.isNotEmpty()) item.teamName else defaultTeamName
            binding.tvGames.text = item.games.toString()
            binding.tvWins.text = item.wins.toString()
            binding.tvDraws.text = item.draws.toString()
            binding.tvLosses.text = item.losses.toString()
            binding.tvGoalsDiff.text = item.goalsDiff.toString()
            binding.tvPoints.text = item.points.toString()
            // The format string gets goals scored first, then goals conceded.
            binding.tvGoals.text = getString(StringsR.string.table_goals_format).format(item.goalsScored, item.goalsConceded)
            // Shows the team logo placeholder drawable when the logo can't be shown.
            binding.ivLogo.loadImage(item.logoUrl, ResourcesR.drawable.team_logo_placeholder)
            // Both branches set all three views, so a recycled row never keeps the previous item's
            // selection styling.
            if (item.isSelected) {
                binding.nvScores.setBackgroundResource(ResourcesR.color.table_row_selected_background)
                binding.vLeftEdge.setBackgroundResource(ResourcesR.color.table_row_selected_background)
                binding.tvTeamName.setTextColor(selectedNameColor)
            } else {
                binding.nvScores.setBackgroundResource(ResourcesR.color.table_row_background)
                binding.vLeftEdge.setBackgroundResource(ResourcesR.color.table_row_background)
                binding.tvTeamName.setTextColor(defaultNameColor)
            }
            val matchResultIds = mutableListOf<Int>()
            item.matches.forEach { match ->
                val matchResultView = MatchResultView(context, match, { id -> if (id != null) matchClickListener(id.toString()) })
                val viewId = View.generateViewId()
                matchResultView.id = viewId
                binding.clCircles.addView(matchResultView)
                circlesViews.add(matchResultView)
                matchResultIds.add(viewId)
            }
            // Points the circles group at exactly the views created in this bind.
            binding.groupCircles.referencedIds = matchResultIds.toIntArray()
        }
    }
}
