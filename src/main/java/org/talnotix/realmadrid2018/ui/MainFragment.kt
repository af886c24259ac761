package org.talnotix.realmadrid2018.ui

import android.os.Bundle
import com.valvorix.common.common_main.presentation.BaseClubMainFragment

/**
 * This app's main screen: the club's bottom tabs, opened on the tab a link or push asked for.
 */
class MainFragment : BaseClubMainFragment() {

    /** The club's tag on the server. */
    override val primaryId: String = CLUB_TAG_ID

    /** The club's statistics object on the server. */
    override val secondaryId: String = CLUB_STAT_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "start_position" is -1 when no tab was asked for; a restored fragment keeps its own tab.
        if (savedInstanceState == null) {
            arguments?.getInt("start_position", -1)?.takeIf { it != -1 }?.let { setCurrentTab(it) }
        }
    }

    companion object {
        private const val CLUB_TAG_ID = "tag-t1"
        private const val CLUB_STAT_ID = "t1"

        fun newInstance(stackPosition: Int?, data: Any?): MainFragment =
            MainFragment().apply {
                arguments = BaseClubMainFragment.createArguments(stackPosition, data)
            }
    }
}
