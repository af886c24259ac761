/*
 * Shows the header as a RecyclerView with one adapter delegate for the match teaser, whose open,
 * show-all and scroll callbacks go to the view model. The view model is injected through onAttach
 * and observed for the view's lifetime. On each resume it is told that the screen is shown, and
 * each state becomes a list of at most one item.
 */
package com.valvorix.features.clubs.club_feed.presentation.header

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderScreenState
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.ClubFeedHeaderViewModel
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.ClubFeedHeaderViewModelFactory
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The club feed's header above the pages: the club's short match teaser (with the teaser ad), or
 * nothing while there is none. The container has built the feature component before adding it.
 */
internal class ClubFeedHeaderFragment : Fragment() {

    /**
     * dagger.Lazy defers building the factory until viewModels first asks for it.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<ClubFeedHeaderViewModelFactory>

    /**
     * This is first read in onViewCreated, after onAttach has injected the factory; reading it
     * earlier would hit an uninitialized lateinit.
     */
    private val viewModel: ClubFeedHeaderViewModel by viewModels { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ClubFeedComponentHolder.getComponent().injectHeader(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // Turned off so the list does not take part in nested scrolling with an enclosing
            // scrolling parent.
            isNestedScrollingEnabled = false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as RecyclerView).adapter = ListDelegationAdapter<List<Any>>(
            CommonMatchTeaserDelegates.matchShortTeaserContainer(
                openMatchListener = viewModel::openMatch,
                showAllMatchesListener = viewModel::openMatchCenter,
                scrollTeaserMatchesListener = viewModel::onTeaserScroll,
            ),
        )
        // Tied to viewLifecycleOwner, so render stops when the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::render)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    private fun render(state: ClubFeedHeaderScreenState) {
        @Suppress("UNCHECKED_CAST")
        val adapter = (view as? RecyclerView)?.adapter as? ListDelegationAdapter<List<Any>> ?: return
        // listOfNotNull gives an empty list when renderItems is null and a one-element list
        // otherwise.
        val items = listOfNotNull(state.renderItems)
        // The items are compared by equality, and the adapter is reset only when they differ, so
        // an unchanged state does not rebind the teaser.
        if (adapter.items != items) {
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * tagItem is the club's statistics object id; the header's view model reads it as its tag.
         */
        fun newInstance(tagItem: String) = ClubFeedHeaderFragment().apply {
            arguments = bundleOf("arg_tag_id" to tagItem)
        }
    }
}
