package com.valvorix.common.common_models.domain.comments

/** Another name of [DiscussionCommentsData]. */
typealias DiscussionCommentsInfo = DiscussionCommentsData
