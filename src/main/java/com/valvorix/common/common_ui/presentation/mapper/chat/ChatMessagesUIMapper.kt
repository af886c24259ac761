package com.valvorix.common.common_ui.presentation.mapper.chat

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.valvorix.common.common_models.domain.ads.AaBannerModel
import com.valvorix.common.common_models.domain.ads.AdModel
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatRelatedMessage
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.links.LinkHighlighter
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.chat.AaBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAdNativeBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatListItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatQuotedMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatScrollTriggerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatUnreadSeparatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatUserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.DeletedChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager

import compose.AppColors

class ChatMessagesUIMapper(
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val resourceManager: ResourceManager,
    private val appTypeHolder: AppTypeHolder
) {

    fun mapChatMessages(configData: ConfigData): List<ChatListItem> =
        if (configData.messages.isEmpty()) {
            emptyList()
        } else {
            val list = ArrayList<ChatListItem>()
            addHeadPageState(
                type = configData.nextLoadUIStateType,
                hasNext = configData.hasNext,
                list = list
            )
            addMessages(
                list = list,
                messages = configData.messages,
                unreadDividerRelatedId = configData.unreadDividerRelatedId,
                adsAnchorId = configData.adsAnchorId,
                nativeBannerModel = configData.nativeBannerModel,
                aaBannerModel = configData.aaBannerModel,
                currentUserId = configData.currentUserId,
                currentUserRoles = configData.currentUserRoles
            )
            addTailPageState(
                type = configData.prevLoadUIStateType,
                hasPrevious = configData.hasPrevious,
                list = list
            )
            list
        }

    private fun addHeadPageState(
        type: LoadUIStateType,
        hasNext: Boolean,
        list: MutableList<ChatListItem>
    ) {
        when (type) {
            LoadUIStateType.ERROR -> list.add(
                ChatPageErrorUIModel(
                    itemId = HEAD_PAGE_ERROR_ITEM_ID,
                    position = ChatPageErrorUIModel.Position.HEAD
                )
            )

            else -> if (hasNext) list.add(
                ChatScrollTriggerUIModel(
                    itemId = HEAD_PAGE_LOADER_ITEM_ID
                )
            )
        }
    }

    private fun addTailPageState(
        type: LoadUIStateType,
        hasPrevious: Boolean,
        list: MutableList<ChatListItem>
    ) {
        when (type) {
            LoadUIStateType.ERROR -> list.add(
                ChatPageErrorUIModel(
                    itemId = TAIL_PAGE_ERROR_ITEM_ID,
                    position = ChatPageErrorUIModel.Position.TAIL
                )
            )

            else -> if (hasPrevious) list.add(
                ChatScrollTriggerUIModel(
                    itemId = TAIL_PAGE_LOADER_ITEM_ID
                )
            )
        }
    }

    private fun addMessages(
        list: MutableList<ChatListItem>,
        messages: List<ChatMessageModel>,
        unreadDividerRelatedId: String,
        adsAnchorId: String,
        nativeBannerModel: AdModel?,
        aaBannerModel: AaBannerModel?,
        currentUserId: String,
        currentUserRoles: Set<UserRole>
    ) {
        val nativeBannerPositionIndex = messages.indexOfFirst { it.id == adsAnchorId }
        val nativeBannerPositionAimOnIndex = if (nativeBannerPositionIndex == -1) {
            messages.lastIndex
        } else {
            nativeBannerPositionIndex
        }
        val nativeBannerPositionStep = nativeBannerPositionAimOnIndex % 10
        val nativeBannerIndexInterval = when {
            nativeBannerModel == null -> IntRange(-1, -1)
            nativeBannerPositionIndex == -1 -> IntRange(0, 5)
            else -> IntRange(nativeBannerPositionIndex - 5, nativeBannerPositionIndex + 5)
        }
        messages.forEachIndexed { index, message ->
            if (message.id == unreadDividerRelatedId)
                list.add(ChatUnreadSeparatorUIModel())
            list.add(
                mapMessageModel(
                    messageModel = message,
                    currentUserId = currentUserId,
                    currentUserRoles = currentUserRoles
                )
            )
            if (message.id == adsAnchorId && nativeBannerModel != null)
                list.add(
                    mapNativeBanner(model = nativeBannerModel)
                )
            addAaBanner(
                aaBannerModel = aaBannerModel,
                messageIndex = index,
                relatedMessageId = message.id,
                nativeBannerIndexInterval = nativeBannerIndexInterval,
                list = list,
                nativeBannerPositionStep = nativeBannerPositionStep
            )
        }
    }

    // Adds an AA banner every 10 messages, skipping the area around the native banner
    private fun addAaBanner(
        aaBannerModel: AaBannerModel?,
        messageIndex: Int,
        relatedMessageId: String,
        nativeBannerIndexInterval: IntRange,
        list: MutableList<ChatListItem>,
        nativeBannerPositionStep: Int
    ) {
        if (aaBannerModel != null && messageIndex % 10 == nativeBannerPositionStep && messageIndex !in nativeBannerIndexInterval)
            list.add(
                AaBannerUIModel(
                    itemId = "${AA_BANNER_RELATED_TO_ID}$relatedMessageId",
                    adsId = aaBannerModel.bannerAdUnitId
                )
            )
    }

    private fun mapNativeBanner(model: AdModel) = ChatAdNativeBannerUIModel(
        itemId = NATIVE_BANNER_ITEM_ID,
        icon = model.logoUrl,
        title = model.titleText,
        text = model.descriptionText,
        buttonText = model.buttonText,
        onClick = model.onClick
    )

    private fun mapMessageModel(
        messageModel: ChatMessageModel,
        currentUserId: String,
        currentUserRoles: Set<UserRole>
    ): ChatListItem =
        if (messageModel.isDeleted) {
            DeletedChatMessageUIModel(
                itemId = "$DELETED_MESSAGE_ITEM_ID${messageModel.id}",
                author = ChatUserUIModel(
                    id = messageModel.author.id,
                    splitName = messageModel.author.name.split(" "),
                    icon = messageModel.author.icon,
                    hasActivePremium = messageModel.author.hasActivePremium ?: false
                ),
                selfMessage = messageModel.author.id.isNotEmpty() && messageModel.author.id == currentUserId,
                text = resourceManager.getString(R.string.I5)
            )
        } else {
            TextChatMessageUIModel(
                itemId = "$TEXT_MESSAGE_ITEM_ID${messageModel.id}",
                entityId = messageModel.id,
                author = ChatUserUIModel(
                    id = messageModel.author.id,
                    splitName = messageModel.author.name.split(" "),
                    icon = messageModel.author.icon,
                    hasActivePremium = messageModel.author.hasActivePremium ?: false
                ),
                date = dateTimeUIUtils.formatChatsTime(
                    getString = resourceManager::getString,
                    time = messageModel.dateMs
                ),
                text = messageModel.text,
                annotatedText = messageModel.text.buildLinkedText(),
                selfMessage = messageModel.author.id == currentUserId,
                currentUserCanDeleteAnyMessage = currentUserRoles.contains(UserRole.MODERATOR_CHAT),
                currentUserCanBanAnyUser = currentUserRoles.contains(UserRole.MODERATOR_COMMENT),
                chatQuotedMessage = messageModel.chatRelatedMessage.mapAuthor(),
                premiumIconColor = getAppIcon()
            )
        }

    private fun ChatRelatedMessage?.mapAuthor() = this?.let { chatRelatedMessage ->
        ChatQuotedMessageUIModel(
            id = chatRelatedMessage.id,
            text = if (chatRelatedMessage.isDeleted) {
                resourceManager.getString(R.string.I5)
            } else {
                chatRelatedMessage.text
            },
            splitAuthorName = chatRelatedMessage.authorName.split(" "),
            deleted = chatRelatedMessage.isDeleted,
            authorHasActivePremium = chatRelatedMessage.authorHasActivePremium ?: false
        )
    }

    private fun getAppIcon() = if (appTypeHolder.getAppType() == AppType.DORTMUND) {
        AppColors.dortmundAppIcon()
    } else AppColors.defaultAppIcon()

    private fun String.buildLinkedText() = LinkHighlighter.highlight(
        this,
        SpanStyle(
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            textDecoration = TextDecoration.Underline
        )
    )

    data class ConfigData(
        val messages: List<ChatMessageModel>,
        val unreadDividerRelatedId: String,
        val adsAnchorId: String,
        val nativeBannerModel: AdModel?,
        val aaBannerModel: AaBannerModel?,
        val currentUserId: String,
        val currentUserRoles: Set<UserRole>,
        val nextLoadUIStateType: LoadUIStateType,
        val prevLoadUIStateType: LoadUIStateType,
        val hasNext: Boolean,
        val hasPrevious: Boolean
    )

    private companion object {
        const val HEAD_PAGE_LOADER_ITEM_ID = "head_page_loader_item_id"
        const val HEAD_PAGE_ERROR_ITEM_ID = "head_page_error_item_id"
        const val TAIL_PAGE_LOADER_ITEM_ID = "tail_page_loader_item_id"
        const val TAIL_PAGE_ERROR_ITEM_ID = "tail_page_error_item_id"
        const val TEXT_MESSAGE_ITEM_ID = "text_message_item_id"
        const val DELETED_MESSAGE_ITEM_ID = "deleted_message_item_id"
        const val NATIVE_BANNER_ITEM_ID = "ad_native_banner_item_id"
        const val AA_BANNER_RELATED_TO_ID = "ad_aa_banner_related_to_"
    }
}
