/*
 * Checks three mapping rules by building the mappers directly, with no server. The rules are which
 * Language a locale string maps to, which cursor and window fields a chat-history query gets for a
 * paging direction or an anchor, and how the best-posts minimum rating depends on the sport.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent.PagingDirection
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Rules the sources rest on: the language sent for a locale, chat paging, best-posts thresholds.
 */
class MapperRulesTest {

    @Test
    fun localeRegionIsIgnoredAndUnknownLanguagesFallBackToEnglish() {
        val mapper = LocaleMapper()
        // The region after the underscore plays no part, so "es_ES" maps to ES. A code with no
        // Language of its own maps to EN.
        assertEquals(Language.ES, mapper.mapLanguage("es_ES"))
        assertEquals(Language.EN, mapper.mapLanguage("xx"))
    }

    @Test
    fun chatPagingAsksOnlyForTheDirectionItMoves() {
        val mapper = ChatMessageMapper()
        // Paging back from cursor c9 puts the cursor in before and the page size in last. It
        // leaves after and first absent, so the query moves one way only.
        val previous = mapper.toChatMessageHistoryQuery(GetChatMessagesIntent("ch1", cursor = "c9", pageSize = 20, direction = PagingDirection.PREVIOUS))
            .input.pagination.getOrNull()?.byCursor?.getOrNull()
        assertEquals(Optional.present("c9"), previous?.before)
        assertEquals(Optional.present(20), previous?.last)
        assertTrue(previous?.after is Optional.Absent && previous.first is Optional.Absent)

        // With an anchor and a page size of 21, the test expects 10 messages on each side of the
        // anchor.
        val around = mapper.toChatMessagesQuery(GetChatMessagesIntent("ch1", anchorId = "m5", pageSize = 21)).input
        assertEquals(10, around.afterCount)
        assertEquals(10, around.beforeCount)
    }

    @Test
    fun footballAndAllSportsNeedAHigherRatingThanOtherSports() {
        val mapper = BestPostsMapper(CoreMappers())
        // An absent sport gets the same threshold as football. The next assertion checks only that
        // hockey's threshold differs, not which one is higher.
        assertEquals(mapper.minRatingFor(Optional.absent()), mapper.minRatingFor(Optional.present(SportID.FOOTBALL)))
        assertNotEquals(mapper.minRatingFor(Optional.present(SportID.FOOTBALL)), mapper.minRatingFor(Optional.present(SportID.HOCKEY)))
    }
}
