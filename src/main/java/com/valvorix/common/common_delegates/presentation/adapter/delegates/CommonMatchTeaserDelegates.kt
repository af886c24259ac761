/*
 * Builds RecyclerView adapter delegates that render match teaser UI models, using the
 * AdapterDelegates view-binding DSL: a short teaser row, a full teaser row with favorite and
 * betting parts, a carousel container of short teaser cards, and a card that hosts a nested list.
 * Each factory takes click callbacks and returns a delegate. The delegate inflates its binding and
 * runs its setup block once per view holder, where it wires listeners and nested adapters. Its
 * bind block then runs on every rebind and copies the current item's fields onto the views. The
 * full teaser row passes background and status styling to the two private helpers at the end.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.MatchShortTeaserCardBinding
import com.valvorix.common.common_delegates.databinding.MatchShortTeaserContainerBinding
import com.valvorix.common.common_delegates.databinding.MatchShortTeaserItemBinding
import com.valvorix.common.common_delegates.databinding.MatchTeaserItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.MatchTeaserAdapter
import com.valvorix.common.common_delegates.presentation.adapter.MatchTeaserWithAdsAdapter
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.loadImageWithOptions
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundByType
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.setMarginsDp
import com.valvorix.common.common_ui.presentation.extensions.setPaddingDp
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrInvisible
import com.valvorix.common.common_ui.presentation.listeners.SnapPositionScrollListener
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel

/**
 * Holds no state of its own; each factory call returns a new delegate tied to the callbacks passed
 * into that call.
 */
object CommonMatchTeaserDelegates {

    /**
     * The list item type is Any, so the adapter picks this delegate only for
     * MatchShortTeaserUIModel items and mixed lists can share one adapter.
     */
    fun matchShortTeaserItem(onMatchClick: (String) -> Unit) = adapterDelegateViewBinding<MatchShortTeaserUIModel, Any, MatchShortTeaserItemBinding>(
        { inflater, root ->
            MatchShortTeaserItemBinding.inflate(inflater, root, false)
        },
    ) {
        // Set once per holder, yet the lambda reads item when the click happens, so it reports the
        // id of whichever match is bound at that moment.
        binding.root.setOnClickListener {
            onMatchClick(item.matchId)
        }
        bind {
            binding.apply {
                // The model's horizontal margin is applied as padding on the root, so the
                // background set below still spans the full row while the content is inset.
                root.setPaddingDp(
                    left = item.horizontalMargin,
                    right = item.horizontalMargin,
                )
                score.setVisible(item.showScore)
                penalty.setVisible(item.showPenaltyScore)
                liveMinute.setVisible(item.showLiveMinute)
                status.setVisibleOrInvisible(item.showStatus, false)
                date.setVisible(item.showDate)

                status.text = item.statusText
                score.text = item.score
                liveMinute.text = item.liveMinute
                teamHomeName.text = item.homeTeamName
                teamHomeNameSecond.text = item.homeTeamNameSecond
                teamHomeNameSecond.setVisible(item.showHomeNameSecondPart)
                teamAwayName.text = item.awayTeamName
                teamAwayNameSecond.text = item.awayTeamNameSecond
                teamAwayNameSecond.setVisible(item.showAwayNameSecondPart)
                teamHomeLogo.loadImage(item.homeTeamIcon, R.drawable.d1)
                teamAwayLogo.loadImage(item.awayTeamIcon, R.drawable.d1)
                date.text = item.date
                // The drawable depends on the row's place in a group (single, first, last or
                // middle); as an argument this when must be exhaustive, so a new BackgroundType
                // value fails to compile until it gets a drawable.
                root.setBackgroundResource(
                    when (item.backgroundType) {
                        BackgroundType.SINGLE -> R.drawable.q
                        BackgroundType.FIRST -> R.drawable.y
                        BackgroundType.LAST -> R.drawable.n
                        BackgroundType.MIDDLE -> R.drawable.u
                    },
                )
            }
        }
    }

    /**
     * rootContainerPaddingDp, 0 by default, is used twice: as horizontal margins here and as
     * vertical margins in applyBackground.
     */
    fun matchTeaserItem(
        onMatchClick: (String) -> Unit,
        onFavoriteClick: (MatchTeaserUIModel) -> Unit,
        onMatchBettingOddsClick: () -> Unit,
        rootContainerPaddingDp: Int = 0,
    ) = adapterDelegateViewBinding<MatchTeaserUIModel, Any, MatchTeaserItemBinding>(
        { inflater, root ->
            MatchTeaserItemBinding.inflate(inflater, root, false)
        },
    ) {
        // Horizontal margins depend only on the factory argument, not on the item, so they are set
        // once when the holder is created.
        binding.containerWrapper.setMarginsDp(left = rootContainerPaddingDp, right = rootContainerPaddingDp)
        // The betting callback gets no argument, so the caller cannot tell from it which match was
        // tapped.
        binding.bettingContainer.setOnClickListener {
            onMatchBettingOddsClick()
        }
        bind {
            binding.date.setVisible(item.showDate)
            binding.penaltyScoreContainer.setVisible(item.showPenaltyScore)
            binding.statusSeparator.setVisible(item.showStatus)
            binding.status.setVisible(item.showStatus)
            binding.tournamentSeparator.setVisible(item.showTournamentName)
            binding.tournament.setVisible(item.showTournamentName)
            binding.bettingContainer.setVisible(item.showBettingSection)
            // Both branches set an image, so a recycled holder never keeps the previous match's
            // favorite state.
            if (item.favoriteSelected) {
                binding.favoriteIcon.setImageRes(R.drawable.G0)
            } else {
                binding.favoriteIcon.setImageRes(R.drawable.F0)
            }

            binding.status.text = item.statusText
            binding.tournament.text = item.tournamentName
            binding.scoreHome.text = item.homeTotalScore
            binding.scoreAway.text = item.awayTotalScore
            binding.homePenaltyScore.text = item.homePenaltyScore
            binding.awayPenaltyScore.text = item.awayPenaltyScore
            binding.date.text = item.date
            binding.homeTeamName.text = item.homeTeamName
            binding.awayTeamName.text = item.awayTeamName
            binding.bettingHomeWin.text = item.bettingHomeWin
            binding.bettingDraw.text = item.bettingDraw
            binding.bettingAwayWin.text = item.bettingAwayWin
            binding.teamHomeIcon.loadImageWithOptions(
                model = item.homeTeamIcon,
                placeholderDrawableRes = R.drawable.d1,
            )

            binding.teamAwayIcon.loadImageWithOptions(
                model = item.awayTeamIcon,
                placeholderDrawableRes = R.drawable.d1,
            )
            // The two helpers write to separate views, so their order does not change the result;
            // score visibility is set only by applyStatus.
            applyBackground(
                binding = binding,
                backgroundType = item.backgroundMainType,
                containerWrapperPaddingDp = rootContainerPaddingDp,
            )
            applyStatus(
                statusType = item.statusType,
                binding = binding,
            )

            // These listeners are set again on each bind and hold that bind's item, so the
            // favorite callback gets the full model that was displayed.
            binding.container.setOnClickListener {
                onMatchClick(item.matchId)
            }

            binding.favoriteIcon.setOnClickListener {
                onFavoriteClick(item)
            }
        }
    }

    /**
     * showAllMatchesListener may be null, and then the show-all button is hidden;
     * scrollTeaserMatchesListener gets the scroll direction after each snap.
     */
    fun matchShortTeaserContainer(
        openMatchListener: (String) -> Unit,
        showAllMatchesListener: (() -> Unit)?,
        scrollTeaserMatchesListener: ((Boolean) -> Unit),
    ) = adapterDelegateViewBinding<MatchShortTeaserContainerUIModel, Any, MatchShortTeaserContainerBinding>(
        { inflater, root ->
            MatchShortTeaserContainerBinding.inflate(inflater, root, false)
        },
    ) {
        // The same PagerSnapHelper is given to the RecyclerView, the scroll listener and the
        // indicator, so all three agree on which card is snapped.
        val snapHelper: SnapHelper = PagerSnapHelper()
        val cardsAdapter = MatchTeaserAdapter(openMatchListener)
        with(binding) {
            recyclerView.apply {
                adapter = cardsAdapter
            }
            snapHelper.attachToRecyclerView(recyclerView)
            // Example: moving from card 2 back to card 1 gives 2 > 1, so the listener gets true;
            // moving forward gives false.
            recyclerView.addOnScrollListener(
                SnapPositionScrollListener(
                    snapHelper = snapHelper,
                ) { lastViewPos, newPosition ->
                    // true when the user snapped back to an earlier card
                    scrollTeaserMatchesListener.invoke(lastViewPos > newPosition)
                },
            )
            // The binding field is nullable, as ViewBinding makes it when some layout variant
            // lacks the view; with !! a layout without the button throws a NullPointerException
            // while the holder is created.
            val showAllView = showAllButton!!
            showAllView.setVisibleOrInvisible(showAllMatchesListener != null, false)
            if (showAllMatchesListener != null) {
                showAllView.setOnClickListener {
                    showAllMatchesListener.invoke()
                }
            }
            // The indicator follows the snapped position, and it watches the adapter's data so its
            // page count follows each setItems.
            ciTeaser.attachToRecyclerView(recyclerView, snapHelper)
            cardsAdapter.registerAdapterDataObserver(
                ciTeaser.adapterDataObserver,
            )
        }
        bind {
            val matchesCards = item.teaserMatchesCards
            // The indicator shows only when there is more than one card: with 1 card it is hidden,
            // with 2 it shows.
            binding.ciTeaser.setVisible(matchesCards.size > 1)
            // Lists are compared by equality, so a rebind with an equal list keeps the user's
            // scroll position; a different list resets both the carousel and the indicator to the
            // first card.
            if (cardsAdapter.items != matchesCards) {
                cardsAdapter.setItems(matchesCards)
                binding.recyclerView.scrollToPosition(0)
                binding.ciTeaser.animatePageSelected(0)
            }
        }
    }

    /**
     * Each holder owns its own MatchTeaserWithAdsAdapter, kept across rebinds and given the item's
     * list every time.
     */
    fun matchShortTeaserCard(
        onMatchClick: (String) -> Unit,
    ) = adapterDelegateViewBinding<MatchShortTeaserCardUIModel, Any, MatchShortTeaserCardBinding>(
        { inflater, root ->
            MatchShortTeaserCardBinding.inflate(inflater, root, false)
        },
    ) {
        val cardsAdapter = MatchTeaserWithAdsAdapter(onMatchClick)
        with(binding.recyclerView) {
            // With no item animator, replacing the list on each bind runs no change animations on
            // the nested rows.
            itemAnimator = null
            adapter = cardsAdapter
        }
        bind {
            // Unlike the carousel container, this sets the items on every bind without comparing
            // them to the current list.
            cardsAdapter.setItems(item.items)
        }
    }

    /**
     * Gives the wrapper a background for the type and adds vertical margins only on its rounded
     * sides. Example: with 8dp and ROUNDED, the wrapper gets an 8dp top and bottom margin as well
     * as the 8dp side margins from the setup block; FLAT sets top and bottom to 0.
     */
    private fun applyBackground(
        binding: MatchTeaserItemBinding,
        backgroundType: BackgroundMainType,
        containerWrapperPaddingDp: Int,
    ) {
        binding.containerWrapper.setBackgroundByType(backgroundType)
        when (backgroundType) {
            BackgroundMainType.ROUNDED -> {
                binding.containerWrapper.setMarginsDp(top = containerWrapperPaddingDp, bottom = containerWrapperPaddingDp)
                binding.container.setBackgroundResource(R.drawable.p)
            }
            BackgroundMainType.TOP_ROUNDED -> {
                binding.containerWrapper.setMarginsDp(top = containerWrapperPaddingDp)
                binding.container.setBackgroundResource(R.drawable.s)
            }
            BackgroundMainType.BOTTOM_ROUNDED -> {
                binding.containerWrapper.setMarginsDp(bottom = containerWrapperPaddingDp)
                binding.container.setBackgroundResource(R.drawable.r)
            }
            BackgroundMainType.FLAT -> {
                binding.containerWrapper.setMarginsDp(top = 0, bottom = 0)
                binding.container.setBackgroundResource(R.drawable.u)
            }
        }
        binding.container.setMarginsDp()
    }

    /**
     * LIVE and FINISHED show both scores. FUTURE, POSTPONED, CANCELED and ABANDONED hide them and
     * share one style. FINISHED sets different colors for the score and penalty containers.
     */
    private fun applyStatus(
        statusType: MatchTeaserUIModel.StatusType,
        binding: MatchTeaserItemBinding,
    ) {
        // Any status type with no branch leaves these views as an earlier bind left them, since
        // holders are recycled.
        when (statusType) {
            MatchTeaserUIModel.StatusType.LIVE -> {
                binding.scoreCentralIcon.setImageResource(R.drawable.M1)
                binding.status.setTextColorRes(R.color.l0)
                binding.scoreContainer.setBackgroundColorRes(R.color.W)
                binding.penaltyScoreContainer.setBackgroundColorRes(R.color.W)
                binding.scoreAway.setVisible(true)
                binding.scoreHome.setVisible(true)
            }
            MatchTeaserUIModel.StatusType.FUTURE -> {
                binding.scoreCentralIcon.setImageRes(R.drawable.M0)
                binding.status.setTextColorRes(R.color.p0)
                binding.scoreContainer.setBackgroundColorRes(R.color.X)
                binding.penaltyScoreContainer.setBackgroundColorRes(R.color.X)
                binding.scoreAway.setVisible(false)
                binding.scoreHome.setVisible(false)
            }
            MatchTeaserUIModel.StatusType.POSTPONED, MatchTeaserUIModel.StatusType.CANCELED, MatchTeaserUIModel.StatusType.ABANDONED -> {
                binding.scoreCentralIcon.setImageRes(R.drawable.M0)
                binding.status.setTextColorRes(R.color.p0)
                binding.scoreContainer.setBackgroundColorRes(R.color.X)
                binding.penaltyScoreContainer.setBackgroundColorRes(R.color.X)
                binding.scoreAway.setVisible(false)
                binding.scoreHome.setVisible(false)
            }
            MatchTeaserUIModel.StatusType.FINISHED -> {
                binding.scoreCentralIcon.setImageResource(R.drawable.M1)
                binding.status.setTextColorRes(R.color.p0)
                binding.scoreContainer.setBackgroundColorRes(R.color.U)
                binding.penaltyScoreContainer.setBackgroundColorRes(R.color.V)
                binding.scoreAway.setVisible(true)
                binding.scoreHome.setVisible(true)
            }
            else -> {}
        }
    }
}
