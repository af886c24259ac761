/*
 * Binds the vote widget: it tints the arrow that matches the current vote result and writes the
 * signed rating.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.valvorix.common.common_delegates.databinding.IncVoteRatingBinding
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.setTint
import com.valvorix.common.common_ui.presentation.extensions.setVisible

object VoteRatingFunctions {
    fun bindVoteRating(visible: Boolean, incVoteRating: IncVoteRatingBinding, rating: VoteRatingModel) {
        incVoteRating.root.setVisible(visible)
        // When the widget is hidden, the early return leaves the tints and text from the last bind
        // in place.
        if (visible.not()) return
        // Each arrow is tinted on its own: VOTE_UP selects up and leaves down unselected, and any
        // other result, apart from VOTE_DOWN, leaves both unselected.
        if (rating.currentResult == VoteResult.VOTE_UP)
            incVoteRating.ivUpVote.setTint(R.color.vote_selected)
        else incVoteRating.ivUpVote.setTint(R.color.vote_unselected)
        if (rating.currentResult == VoteResult.VOTE_DOWN)
            incVoteRating.ivDownVote.setTint(R.color.vote_selected)
        else
            incVoteRating.ivDownVote.setTint(R.color.vote_unselected)
        // Unlike bindRating, the sign stays in the text, so a rating of -5 shows as "-5".
        incVoteRating.tvRating.text = rating.rating.toString()
    }
}
