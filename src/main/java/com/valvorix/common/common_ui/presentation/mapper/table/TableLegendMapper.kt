/*
 * Maps table outcome and rank-change enums to Android resource ids: color resources and string
 * resources for tournament legends, string and drawable resources for rank changes, plus a
 * ColorToken built from the legend color. The object holds no state, so its functions can be
 * called in any order. Many outcomes share one of seven colors, while most outcomes get their own
 * label. Two outcomes with the same color can therefore show different text, and RELEGATION_ROUND
 * gets its color from one group and its text from another.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringR
import compose.ColorToken

object TableLegendMapper {

    /**
     * The when has no else branch, so it must cover every TournamentLegend constant. Adding a
     * constant to the enum stops compilation until it is mapped both here and in getLegendTextRes.
     * The branches below group the outcomes into seven color resources.
     */
    fun getLegendColorRes(outcome: TournamentLegend): Int = when (outcome) {
        TournamentLegend.CHAMPIONS_LEAGUE,
        TournamentLegend.EIGHT_FINALS,
        TournamentLegend.FINAL_TOURNAMENT,
        TournamentLegend.CONMEBOL_LEBERTADORES,
        TournamentLegend.CAF_CHAMPIONS_LEAGUE,
        TournamentLegend.PROMOTION,
        TournamentLegend.AFC_CHAMPIONS_LEAGUE,
        TournamentLegend.CHAMPIONSHIP_ROUND -> {
            R.color.legend_champions_league
        }

        // Qualification and play-off outcomes share one color, but each keeps its own label in
        // getLegendTextRes, except that FINAL_TOURNAMENT_OR_PLAY_OFF also has a separate string.
        TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION,
        TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF,
        TournamentLegend.PLAY_OFF,
        TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS,
        TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS -> {
            R.color.legend_champions_league_qualification
        }

        // POSSIBLE_PLAY_OFF and PROMOTION_PLAY_OFF are grouped with EUROPA_LEAGUE for color only.
        // Their text resources stay distinct.
        TournamentLegend.EUROPA_LEAGUE,
        TournamentLegend.POSSIBLE_PLAY_OFF,
        TournamentLegend.CONMEBOL_SUDAMERICANA,
        TournamentLegend.CAF_CONFEDERATION_CUP,
        TournamentLegend.PROMOTION_PLAY_OFF -> {
            R.color.legend_europa_league
        }

        TournamentLegend.EUROPA_LEAGUE_QUALIFICATION,
        TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF,
        TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS -> {
            R.color.legend_europa_league_qualification
        }

        // MIDDLE_PLAY_OFF takes the conference color but has its own legend_middle_play_off label.
        TournamentLegend.UEFA_CONFERENCE_LEAGUE,
        TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS,
        TournamentLegend.MIDDLE_PLAY_OFF -> {
            R.color.legend_conference_league
        }

        TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS -> {
            R.color.legend_conference_league_play_offs
        }

        // RELEGATION_ROUND gets the relegation play-off color here, yet getLegendTextRes gives it
        // the plain relegation label. A table can therefore show a play-off color next to the text
        // "relegation".
        TournamentLegend.RELEGATION_PLAY_OFF,
        TournamentLegend.RELEGATION_ROUND -> {
            R.color.legend_relegation_play_off
        }

        TournamentLegend.RELEGATION -> {
            R.color.legend_relegation
        }
    }

    /**
     * The when has no else branch and maps most outcomes one-to-one to a string. There are two
     * exceptions: EUROPA_LEAGUE_QUALIFICATION and UEFA_EUROPA_LEAGUE_PLAY_OFF share a label, and
     * RELEGATION_ROUND and RELEGATION share a label.
     */
    fun getLegendTextRes(outcome: TournamentLegend): Int = when (outcome) {
        TournamentLegend.CHAMPIONS_LEAGUE -> {
            StringR.string.legend_champions_league
        }

        TournamentLegend.EIGHT_FINALS -> {
            StringR.string.legend_eight_finals
        }

        TournamentLegend.FINAL_TOURNAMENT -> {
            StringR.string.legend_final_tournament
        }

        TournamentLegend.CONMEBOL_LEBERTADORES -> {
            StringR.string.legend_conmebol_libertadores
        }

        TournamentLegend.CAF_CHAMPIONS_LEAGUE -> {
            StringR.string.legend_caf_champions_league
        }

        TournamentLegend.PROMOTION -> {
            StringR.string.legend_promotion
        }

        TournamentLegend.AFC_CHAMPIONS_LEAGUE -> {
            StringR.string.legend_afc_champions_league
        }

        TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF -> {
            StringR.string.legend_final_tournament_or_play_off
        }

        TournamentLegend.CHAMPIONSHIP_ROUND -> {
            StringR.string.legend_championship_round
        }

        TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION -> {
            StringR.string.legend_champions_league_qualification
        }

        TournamentLegend.PLAY_OFF -> {
            StringR.string.legend_play_off
        }

        TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS -> {
            StringR.string.legend_conmebol_libertadores_qualifiers
        }

        TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS -> {
            StringR.string.legend_afc_champions_league_qualifiers
        }

        TournamentLegend.EUROPA_LEAGUE -> {
            StringR.string.legend_europa_league
        }

        TournamentLegend.POSSIBLE_PLAY_OFF -> {
            StringR.string.legend_possible_play_off
        }

        TournamentLegend.CONMEBOL_SUDAMERICANA -> {
            StringR.string.legend_conmebol_sudamericana
        }

        TournamentLegend.CAF_CONFEDERATION_CUP -> {
            StringR.string.legend_caf_confederation_cup
        }

        TournamentLegend.PROMOTION_PLAY_OFF -> {
            StringR.string.legend_promotion_play_off
        }

        // UEFA_EUROPA_LEAGUE_PLAY_OFF reuses the qualification string, matching its shared color
        // group in getLegendColorRes. The two appear identical in a legend.
        TournamentLegend.EUROPA_LEAGUE_QUALIFICATION,
        TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF -> {
            StringR.string.legend_europa_league_qualification
        }

        TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS -> {
            StringR.string.legend_conmebol_sudamericana_qualifiers
        }

        TournamentLegend.UEFA_CONFERENCE_LEAGUE -> {
            StringR.string.legend_conference_league
        }

        TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS -> {
            StringR.string.legend_conference_league_qualifiers
        }

        TournamentLegend.MIDDLE_PLAY_OFF -> {
            StringR.string.legend_middle_play_off
        }

        TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS -> {
            StringR.string.legend_conference_league_play_offs
        }

        TournamentLegend.RELEGATION_PLAY_OFF -> {
            StringR.string.legend_relegation_play_off
        }

        // RELEGATION_ROUND shares this label with RELEGATION but not its color, which comes from
        // the relegation play-off group.
        TournamentLegend.RELEGATION_ROUND,
        TournamentLegend.RELEGATION -> {
            StringR.string.legend_relegation
        }
    }

    /**
     * The same color resource fills both ColorToken parameters, so the legend color never differs
     * between the two slots.
     */
    fun getLegendColors(outcome: TournamentLegend): ColorToken {
        val colorResource = getLegendColorRes(outcome)
        return ColorToken(colorResource, colorResource)
    }

    /**
     * This function and getRankChangeIconRes both cover all three TableRankChange values with no
     * else branch. A new constant must be added to both.
     */
    fun getRankChangeTextRes(rankChange: TableRankChange): Int = when (rankChange) {
        TableRankChange.UP -> StringR.string.rank_change_up
        TableRankChange.DOWN -> StringR.string.rank_change_down
        TableRankChange.STAYED -> StringR.string.rank_change_stayed
    }

    /**
     * Position items use only this icon, while the legends block pairs it with the text from
     * getRankChangeTextRes.
     */
    fun getRankChangeIconRes(rankChange: TableRankChange): Int = when (rankChange) {
        TableRankChange.UP -> R.drawable.ic_rank_up
        TableRankChange.DOWN -> R.drawable.ic_rank_down
        TableRankChange.STAYED -> R.drawable.ic_rank_stayed
    }
}
