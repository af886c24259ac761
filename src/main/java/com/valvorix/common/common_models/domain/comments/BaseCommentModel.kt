package com.valvorix.common.common_models.domain.comments

/** Another name of [CommentModel], the base of parent comments and responses. */
typealias BaseCommentModel = CommentModel
