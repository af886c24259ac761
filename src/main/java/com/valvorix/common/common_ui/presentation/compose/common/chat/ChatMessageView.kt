package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.compose.common.ComplainsDropDownMenu
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpace
import com.valvorix.common.common_ui.presentation.compose.common.deleteItem
import com.valvorix.common.common_ui.presentation.compose.common.permanentBanItem
import com.valvorix.common.common_ui.presentation.compose.common.reportItem
import com.valvorix.common.common_ui.presentation.compose.common.temporaryBanItem
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAdNativeBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatQuotedMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.DeletedChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import compose.AppColors
import compose.AppTypography
import compose.ColorToken

@Composable
fun ChatAdNativeBanner(
    modifier: Modifier = Modifier,
    model: ChatAdNativeBannerUIModel,
) {
    Column(
        modifier =
            modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .clickableWithShape { model.onClick() },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Spacer(
            modifier =
                Modifier
                    .background(AppColors.dividerColor.getColor())
                    .fillMaxWidth()
                    .height(1.dp),
        )
        Row {
            AsyncImage(
                model =
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(model.icon)
                        .size(Size(dpToPx(32.dp), dpToPx(32.dp)))
                        .build(),
                contentDescription = "",
                modifier =
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = model.title,
                        color = AppColors.primaryText.getColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.titleStyle(),
                    )
                    Text(
                        text = stringResource(StringR.string.ad_label),
                        color = AppColors.secondaryText.getColor(),
                        style = AppTypography.labelStyle(),
                    )
                }
                Row {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = model.text,
                        color = AppColors.tertiaryText.getColor(),
                        overflow = TextOverflow.Ellipsis,
                        style = AppTypography.bodyStyle(),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Box(
                        modifier =
                            Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(AppColors.accent.getColor(), shape = RoundedCornerShape(8.dp))
                                .clickableWithShape { model.onClick() },
                    ) {
                        Text(
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp).defaultMinSize(minWidth = 100.dp),
                            text = model.buttonText,
                            color = AppColors.accentText.getColor(),
                            textAlign = TextAlign.Center,
                            style = AppTypography.labelStyle(),
                        )
                    }
                }
            }
        }
        Spacer(
            modifier =
                Modifier
                    .background(AppColors.dividerColor.getColor())
                    .fillMaxWidth()
                    .height(1.dp),
        )
    }
}

@Composable
fun ChatAvatar(
    modifier: Modifier = Modifier,
    url: String,
) {
    AsyncImage(
        model =
            ImageRequest
                .Builder(LocalContext.current)
                .data(url)
                .size(Size(dpToPx(32.dp), dpToPx(32.dp)))
                .placeholder(R.drawable.ic_avatar_placeholder)
                .build(),
        contentDescription = "",
        modifier =
            modifier
                .size(32.dp)
                .clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun ChatPagingError(
    position: ChatPageErrorUIModel.Position,
    onClick: (position: ChatPageErrorUIModel.Position) -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier =
                Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(AppColors.bubbleBackground.getColor(), shape = CircleShape)
                    .clickableWithShape { onClick(position) },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                modifier = Modifier.size(32.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_retry),
                contentDescription = null,
            )
        }
    }
}

@Composable
fun ChatPagingLoading() {
    // This is 56dp tall, the same as the retry button in ChatPagingError, so swapping between
    // loading and error keeps the item the same height.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = AppColors.progressColor.getColor(),
            strokeWidth = 3.dp,
        )
    }
}

@Composable
fun ChatWelcomeMessage(
    modifier: Modifier,
    messageText: String,
) {
    Box(
        modifier =
            modifier
                .background(AppColors.bubbleBackground.getColor(), RoundedCornerShape(8.dp))
                .padding(8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = messageText,
            color = AppColors.primaryText.getColor(),
            style = AppTypography.bodyStyle(),
        )
    }
}

@Composable
fun DeletedChatMessage(
    message: DeletedChatMessageUIModel,
    modifier: Modifier,
    onAuthorClick: (authorId: String) -> Unit,
) {
    Row(
        modifier =
            modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ChatAvatar(
            modifier =
                Modifier.clickableWithShape(shape = CircleShape) {
                    onAuthorClick(message.author.id)
                },
            url = message.author.icon,
        )
        DeletedChatMessageBubble(
            modifier = Modifier.weight(1f),
            text = message.text,
            selfMessage = message.selfMessage,
        )
        // Matches the 40dp width of MessageControls, so a deleted bubble takes the same width as a
        // text bubble even though it has no controls.
        Spacer(modifier = Modifier.width(40.dp))
    }
}

@Composable
private fun DeletedChatMessageBubble(
    modifier: Modifier,
    text: String,
    selfMessage: Boolean,
) {
    val backgroundColor =
        if (selfMessage) {
            AppColors.selfBubbleBackground.getColor()
        } else {
            AppColors.bubbleBackground.getColor()
        }
    Box(
        modifier =
            modifier
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .padding(8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = text,
            color =
                if (selfMessage) {
                    AppColors.selfText.getColor()
                } else {
                    AppColors.primaryText.getColor()
                },
            style = AppTypography.bodyStyle(),
        )
    }
}

@Composable
private fun MessageControls(
    selfMessage: Boolean,
    currentUserCanDeleteAnyMessage: Boolean,
    currentUserCanBanAnyUser: Boolean,
    messageId: String,
    messageAuthorId: String,
    modifier: Modifier,
    onDeleteClick: (messageId: String) -> Unit,
    onReportClick: (messageId: String, reason: String) -> Unit,
    onReplyClick: (messageId: String) -> Unit,
    onTempBanClick: (authorId: String) -> Unit,
    onPermanentBanClick: (authorId: String) -> Unit,
    onMenuClick: (messageId: String) -> Unit,
) {
    // Open state is local to each message's controls. It is passed down as a MutableState so the
    // dropdown can close itself on dismiss or after an item is picked.
    val showMenu =
        remember {
            mutableStateOf(false)
        }

    Column(
        modifier =
            modifier
                .width(40.dp)
                .padding(horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier =
                Modifier
                    .clip(CircleShape)
                    .clickableWithShape {
                        // onMenuClick runs before the menu opens. The menu's items and permissions
                        // come from this composable's parameters, not from anything this callback
                        // returns.
                        onMenuClick(messageId)
                        showMenu.value = true
                    }.size(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_more),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
        Box(
            modifier = Modifier.clip(CircleShape).clickableWithShape { onReplyClick(messageId) }.size(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_reply),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
        MessageDropDownMenu(
            expanded = showMenu,
            selfMessage = selfMessage,
            currentUserCanDeleteAnyMessage = currentUserCanDeleteAnyMessage,
            currentUserCanBanAnyUser = currentUserCanBanAnyUser,
            messageAuthorId = messageAuthorId,
            messageId = messageId,
            onDeleteClick = onDeleteClick,
            onReportClick = onReportClick,
            onTempBanClick = onTempBanClick,
            onPermanentBanClick = onPermanentBanClick,
        )
    }
}

@Composable
fun MessageDropDownMenu(
    expanded: MutableState<Boolean>,
    selfMessage: Boolean,
    currentUserCanDeleteAnyMessage: Boolean,
    currentUserCanBanAnyUser: Boolean,
    messageAuthorId: String,
    messageId: String,
    onDeleteClick: (messageId: String) -> Unit,
    onReportClick: (messageId: String, reason: String) -> Unit,
    onTempBanClick: (authorId: String) -> Unit,
    onPermanentBanClick: (authorId: String) -> Unit,
) {
    val showComplainsDropDownMenu =
        remember {
            mutableStateOf(false)
        }
    DropdownMenu(
        modifier = Modifier.background(AppColors.menuBackground.getColor()),
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        offset =
            DpOffset(
                x = 0.dp,
                y = (-50).dp,
            ),
    ) {
        // Delete is offered for the user's own messages, or for any message when the user may
        // delete any message.
        if (selfMessage || currentUserCanDeleteAnyMessage) {
            deleteItem {
                // Each item closes the menu before running its action, so the menu is already
                // dismissed whatever the callback does.
                expanded.value = false
                onDeleteClick(messageId)
            }
        }
        // A user cannot report their own message.
        if (!selfMessage) {
            reportItem {
                expanded.value = false
                // The report item does not report directly. It closes this menu and opens the
                // complaint menu, and the complaint callback supplies the reason that
                // onReportClick needs.
                showComplainsDropDownMenu.value = true
            }
        }
        // Ban items need both the ban permission and a message by someone else, so a moderator is
        // never offered a ban on themselves.
        if (currentUserCanBanAnyUser && !selfMessage) {
            temporaryBanItem {
                expanded.value = false
                onTempBanClick(messageAuthorId)
            }
            permanentBanItem {
                expanded.value = false
                onPermanentBanClick(messageAuthorId)
            }
        }
    }

    // This sits after the DropdownMenu, not inside its content, so the complaint menu can stay
    // open after the first menu has collapsed.
    ComplainsDropDownMenu(showComplainsDropDownMenu) { reason ->
        onReportClick(messageId, reason)
    }
}

@Composable
fun TextChatMessage(
    modifier: Modifier,
    message: TextChatMessageUIModel,
    onDeleteClick: (messageId: String) -> Unit,
    onReplyClick: (messageId: String) -> Unit,
    onReportClick: (messageId: String, reason: String) -> Unit,
    onAuthorClick: (authorId: String) -> Unit,
    onQuotedMessageClick: (messageId: String) -> Unit,
    onTempBanClick: (authorId: String) -> Unit,
    onPermanentBanClick: (authorId: String) -> Unit,
    onPremiumClick: () -> Unit,
    onMenuClick: (messageId: String) -> Unit,
    onLinkClick: (url: String) -> Unit,
    startHighlight: Boolean = false,
) {
    // Remembered so the animated value survives recomposition. A fresh Animatable would reset the
    // bounce to 1f on every frame that recomposes the row.
    val scale = remember { Animatable(1f) }
    if (startHighlight) {
        // The constant key means this effect starts once each time it enters composition with
        // startHighlight true; recompositions while startHighlight stays true do not restart the
        // bounce. Only a switch to false and back to true runs it again. The two steps run in
        // sequence, 1f to 1.10f and back to 1f, so the row always ends at its normal size.
        LaunchedEffect(key1 = "highlight") {
            scale.animateTo(
                1.10f,
                animationSpec =
                    spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessMedium,
                    ),
            )
            scale.animateTo(
                1f,
                animationSpec =
                    spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessMedium,
                    ),
            )
        }
    }

    Row(
        modifier =
            modifier
                .optional(startHighlight) {
                    // The scale is applied only while startHighlight is true. If the flag turns
                    // false mid-bounce, the effect is cancelled and this modifier is dropped, so
                    // the row snaps straight back to scale 1.
                    this.scale(scale.value)
                }.fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ChatAvatar(
            modifier =
                Modifier.clickableWithShape(shape = CircleShape) {
                    onAuthorClick(message.author.id)
                },
            url = message.author.icon,
        )
        TextMessageBubble(
            message = message,
            modifier = Modifier.weight(1f),
            onQuotedMessageClick = onQuotedMessageClick,
            onAuthorClick = onAuthorClick,
            onPremiumClick = onPremiumClick,
            onLinkClick = onLinkClick,
        )
        MessageControls(
            selfMessage = message.selfMessage,
            currentUserCanDeleteAnyMessage = message.currentUserCanDeleteAnyMessage,
            currentUserCanBanAnyUser = message.currentUserCanBanAnyUser,
            messageId = message.entityId,
            messageAuthorId = message.author.id,
            modifier = Modifier.align(Alignment.CenterVertically),
            onDeleteClick = onDeleteClick,
            onReportClick = onReportClick,
            onReplyClick = onReplyClick,
            onTempBanClick = onTempBanClick,
            onPermanentBanClick = onPermanentBanClick,
            onMenuClick = onMenuClick,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TextMessageBubble(
    message: TextChatMessageUIModel,
    modifier: Modifier,
    onQuotedMessageClick: (messageId: String) -> Unit,
    onAuthorClick: (authorId: String) -> Unit,
    onPremiumClick: () -> Unit,
    onLinkClick: (url: String) -> Unit,
) {
    val backgroundColor =
        if (message.selfMessage) {
            AppColors.selfBubbleBackground.getColor()
        } else {
            AppColors.bubbleBackground.getColor()
        }
    val textColor =
        if (message.selfMessage) {
            AppColors.selfText.getColor()
        } else {
            AppColors.primaryText.getColor()
        }
    Column(
        modifier =
            modifier
                .defaultMinSize(minHeight = 64.dp)
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .padding(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            FlowRow(
                modifier = Modifier.weight(1f).wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                message.author.splitName.forEach { mention ->
                    Text(
                        modifier =
                            Modifier.clickableWithShape(shape = RoundedCornerShape(6.dp)) {
                                // Every mention chip calls onAuthorClick with the author's id, not
                                // with the mention text. Any chip opens the same author.
                                onAuthorClick(message.author.id)
                            },
                        text = mention,
                        color = textColor,
                        style = AppTypography.titleStyle(),
                    )
                }
                if (message.author.hasActivePremium) {
                    Image(
                        modifier = Modifier.clickableWithShape { onPremiumClick() },
                        painter = painterResource(id = R.drawable.ic_premium),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(message.premiumIconColor.getColor()),
                    )
                }
            }
            // On the user's own messages the date uses the same colour as the body text, for
            // contrast on the self bubble background.
            val dateColor =
                if (message.selfMessage) {
                    AppColors.selfText.getColor()
                } else {
                    AppColors.secondaryText.getColor()
                }
            HorizontalSpace(5.dp)
            Text(
                modifier = Modifier.wrapContentSize(),
                text = message.date,
                color = dateColor,
                style = AppTypography.labelStyle(),
            )
        }
        // The quote and the spacer above it appear only when a quoted message is present. Without
        // a quote, the only gap is the 8dp spacer before the body.
        message.chatQuotedMessage?.let {
            Spacer(modifier = Modifier.height(8.dp))
            TextQuote(
                quotedMessage = it,
                selfMessage = message.selfMessage,
                onQuotedMessageClick = onQuotedMessageClick,
                premiumIconColor = message.premiumIconColor,
                onPremiumClick = onPremiumClick,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Wrapping the clickable text in a selection container lets users select the text as well
        // as tap links.
        SelectionContainer {
            ClickableText(
                text = message.annotatedText,
                style =
                    AppTypography.bodyStyle().copy(
                        color = textColor,
                    ),
                onClick = { offset ->
                    // Opens the annotation found at the tapped position
                    message.annotatedText
                        .getStringAnnotations(offset, offset)
                        .firstOrNull()
                        ?.let { onLinkClick(it.item) }
                },
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TextQuote(
    quotedMessage: ChatQuotedMessageUIModel,
    selfMessage: Boolean,
    onQuotedMessageClick: (messageId: String) -> Unit,
    premiumIconColor: ColorToken,
    onPremiumClick: () -> Unit,
) {
    val tagColor =
        if (selfMessage) {
            AppColors.selfText.getColor()
        } else {
            AppColors.quoteText.getColor()
        }
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
    ) {
        // A 2dp bar beside the quote. fillMaxHeight only has a bound because the Row is measured
        // at IntrinsicSize.Min, so the bar matches the height of the quoted text column.
        Spacer(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .width(2.dp)
                    .background(tagColor, RoundedCornerShape(2.dp)),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier =
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(5.dp))
                    .let {
                        // Deleted quotes get no click handler, so tapping them does nothing and
                        // onQuotedMessageClick is never called with their id.
                        if (!quotedMessage.deleted) {
                            it.clickableWithShape(shape = RoundedCornerShape(6.dp)) {
                                onQuotedMessageClick(quotedMessage.id)
                            }
                        } else {
                            it
                        }
                    },
        ) {
            val textColor =
                if (selfMessage) {
                    AppColors.selfText.getColor()
                } else {
                    AppColors.primaryText.getColor()
                }
            val authorColor =
                if (selfMessage) {
                    AppColors.selfText.getColor()
                } else {
                    AppColors.secondaryText.getColor()
                }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                quotedMessage.splitAuthorName.forEach {
                    Text(
                        text = it,
                        color = authorColor,
                        style = AppTypography.labelStyle(),
                    )
                }
                if (quotedMessage.authorHasActivePremium) {
                    Image(
                        modifier = Modifier.clickableWithShape { onPremiumClick() },
                        painter = painterResource(id = R.drawable.ic_premium),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(premiumIconColor.getColor()),
                    )
                }
            }
            SelectionContainer {
                Text(
                    modifier = Modifier.fillMaxWidth().animateContentSize(),
                    text = quotedMessage.text,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.bodyStyle(),
                )
            }
        }
    }
}

@Composable
fun UnreadMessageSeparator(onUnreadMessageSeparatorShow: () -> Unit) {
    // The constant key fires the callback once each time the separator enters composition, not on
    // every recomposition. If it leaves composition and comes back, the callback fires again.
    LaunchedEffect(key1 = "UnreadMessageSeparator") {
        onUnreadMessageSeparatorShow()
    }
    Row(
        modifier = Modifier.padding(start = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.wrapContentSize(),
            text = stringResource(StringR.string.unread_messages),
            color = AppColors.separatorColor.getColor(),
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.bodyStyle(),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // This line comes after the label and fills the remaining width of the row.
        Spacer(
            modifier =
                Modifier
                    .background(AppColors.separatorColor.getColor())
                    .fillMaxWidth()
                    .height(1.dp),
        )
    }
}
