package org.talnotix.realmadrid2018.ui

import android.os.Bundle
import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_models.domain.app.AppType

/**
 * This app's main screen: the club's bottom tabs, opened on the tab a link or push asked for.
 */
class MainFragment : BaseClubMainFragment() {

    override val primaryId: String = AppType.REAL_MADRID.id

    override val secondaryId: String = AppType.REAL_MADRID.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "start_position" is -1 when no tab was asked for; a restored fragment keeps its own tab.
        if (savedInstanceState == null) {
            arguments?.getInt("start_position", -1)?.takeIf { it != -1 }?.let { setCurrentTab(it) }
        }
    }

    companion object {
        fun newInstance(stackPosition: Int?, data: Any?): MainFragment =
            MainFragment().apply {
                arguments = BaseClubMainFragment.createArguments(stackPosition, data)
            }
    }
}
