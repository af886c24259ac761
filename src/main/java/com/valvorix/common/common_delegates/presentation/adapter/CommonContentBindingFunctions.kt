/*
 * Stateless helpers that fill shared post and feed view bindings from domain models. Each bind
 * function first decides visibility and then writes the text, icon or image. The comments counter
 * and the rating are hidden when the post status is UNPUBLISHED. createMultiClickableText and
 * createBlogTitle build SpannableStringBuilder text in which user names are linked or
 * premium-styled through buildClickableText and setLinkSpan. bindBlogSubscription sets
 * LinkMovementMethod itself, so taps on its spanned title reach the listeners.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.valvorix.common.common_delegates.databinding.BestPostsLikesCountBinding
import com.valvorix.common.common_delegates.databinding.CommentsBinding
import com.valvorix.common.common_delegates.databinding.PostBlogBinding
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.buildParagraphText
import com.valvorix.common.common_ui.presentation.extensions.buildClickableText
import com.valvorix.common.common_ui.presentation.extensions.contextOf
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.setLinkSpan
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import kotlin.math.absoluteValue

object CommonContentBindingFunctions {

    /**
     * A positive count selects the filled icon; zero and negative counts both get the empty icon.
     */
    private fun getCommentsIconRes(count: Int): Int {
        return if (count > 0) R.drawable.ic_comments else R.drawable.ic_comments_empty
    }

    /**
     * Zero counts as up: a value of 0 shows the up icon and -3 shows the down icon.
     */
    private fun getRatingIconRes(value: Int): Int {
        return if (value >= 0) R.drawable.ic_rating_up else R.drawable.ic_rating_down
    }

    /**
     * The root is hidden only for UNPUBLISHED; a null status keeps it visible. The number is
     * written even when it is zero, only hidden, so 0 shows the empty icon alone and -1 shows the
     * empty icon with the text -1.
     */
    fun bindCommentsCounter(view: CommentsBinding, count: Int, status: PostStatus? = null) {
        val iconRes = getCommentsIconRes(count)
        val isCountVisible = count != 0
        view.apply {
            root.setVisible(status != PostStatus.UNPUBLISHED)
            ivCommentsCounter.setImageRes(iconRes)
            tvCommentsCounter.setVisible(isCountVisible)
            tvCommentsCounter.text = count.toString()
        }
    }

    /**
     * The block shows only when blog is non-null and showSubscription is true. With a null blog
     * the inner views keep whatever they held from the previous bind.
     */
    fun bindBlogSubscription(view: PostBlogBinding, blog: BlogInfoModel?, user: UserModel?, showSubscription: Boolean, onPremiumClick: () -> Unit) {
        val isVisible = blog != null && showSubscription

        with(view) {
            root.setVisible(isVisible)

            if (blog != null) {
                ivBlog.setVisible(blog.logo.isNotEmpty())
                ivBlog.loadImage(blog.logo)

                // With no user or no user name, the title is the plain blog name; otherwise it
                // becomes the spanned name, in_blog, title text.
                tvBlogName.text = if (user == null || user.name.isNullOrEmpty()) {
                    blog.name
                } else {
                    createBlogTitle(blog.name, user, view.contextOf(), onPremiumClick)
                }
                // This is set even for a plain name, so links in the spanned title respond to
                // taps.
                tvBlogName.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Appends each name after startText and links the range from that name's start to the current
     * end, passing user.id. Example: with startText "Liked by " (9 chars) and users Ann and Bo,
     * Ann is linked over 9..12, ", " brings the length to 14, and Bo covers 14..16. Premium
     * styling applies only when highlightPremium is on and the user has active premium.
     */
    fun createMultiClickableText(
        openUserListener: (String) -> Unit,
        users: List<UserModel>,
        startText: String,
        context: Context,
        onPremiumClick: () -> Unit = {},
        highlightPremium: Boolean = false
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder().append(startText)
        var startPosition = startText.length
        users.forEachIndexed { index, user ->
            with(builder) {
                append(
                    if (highlightPremium && user.hasActivePremium) {
                        user.name.buildClickableText(true, context = context, onPremiumClick = onPremiumClick)
                    } else {
                        user.name
                    }
                )
                // The link is set before the separator is appended, so the comma never falls
                // inside it.
                setLinkSpan(startPosition, builder.length, openUserListener::invoke, user.id)
                if (index != users.lastIndex) append(", ")
            }
            // The next name starts after the separator.
            startPosition = builder.length
        }
        return builder
    }

    /**
     * Paragraph and subtitle items render the same way; any other type, or null, hides the view
     * and clears its text.
     */
    fun bindDescription(tvDescription: TextView, item: StructuredBodyItem?) {
        when (item) {
            is StructuredBodyItem.ParagraphModel -> {
                tvDescription.setVisible(true)
                val builder = SpannableStringBuilder()
                builder.buildParagraphText(item.elements)
                tvDescription.text = builder
            }

            is StructuredBodyItem.SubtitleModel -> {
                tvDescription.setVisible(true)
                val builder = SpannableStringBuilder()
                builder.buildParagraphText(item.elements)
                tvDescription.text = builder
            }

            else -> {
                tvDescription.setVisible(false)
                tvDescription.text = ""
            }
        }
    }

    /**
     * An empty string only hides the view and starts no load, so any image set earlier stays in
     * the hidden view.
     */
    fun bindImage(ivImage: ImageView, image: String) = with(ivImage) {
        setVisible(image.isNotEmpty())
        if (image.isNotEmpty()) loadImage(image, R.drawable.image_placeholder)
    }

    /**
     * The text is assigned even when empty, so a recycled view never keeps an old title.
     */
    fun bindTitle(textView: TextView, title: String) = with(textView) {
        setVisible(title.isNotEmpty())
        text = title
    }

    /**
     * UNPUBLISHED posts show fallbackTime instead of time. A zero result hides the view and leaves
     * its previous text in place.
     */
    fun bindTime(tvTime: TextView, time: Long, fallbackTime: Long, status: PostStatus?) = with(tvTime) {
        val actualTime = when {
            status == PostStatus.UNPUBLISHED -> fallbackTime
            else -> time
        }
        val isTimeNotZero = actualTime != 0L
        setVisible(isTimeNotZero)
        if (isTimeNotZero) text = DateTimeUIUtils.formatTime(context, actualTime)
    }

    fun bindRating(view: BestPostsLikesCountBinding, voteModel: VoteRatingModel, hideWhenZero: Boolean = false, status: PostStatus? = null) {
        // With hideWhenZero off, any rating is shown unless the post is UNPUBLISHED; with it on, a
        // rating of 0 also hides the view.
        val visible = (hideWhenZero.not() || voteModel.rating != 0) && status != PostStatus.UNPUBLISHED
        // The sign moves into the icon: a rating of -5 shows "5" with the down icon.
        val formattedValue = voteModel.rating.absoluteValue
        val iconRes = getRatingIconRes(voteModel.rating)
        view.apply {
            root.setVisible(visible)
            tvRating.text = formattedValue.toString()
            ivRating.setImageRes(iconRes)
        }
    }

    /**
     * Builds "<user name> <in_blog> <title>". The user name is clickable.
     */
    private fun createBlogTitle(title: String, user: UserModel, context: Context, onPremiumClick: () -> Unit) = SpannableStringBuilder().apply {
        append(user.name.buildClickableText(user.hasActivePremium, context = context, onPremiumClick = onPremiumClick))
        // Spaces on both sides keep the localized in_blog word from running into the name or the
        // title.
        append(" " + context.getString(StringsR.string.in_blog) + " ")
        append(title)
    }
}
