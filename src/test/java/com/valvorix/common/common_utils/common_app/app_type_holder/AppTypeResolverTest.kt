/*
 * Checks that AppTypeResolver maps an application id to an AppType, and that AppTypeInfo built
 * from that type reports its group and club flags. An unknown id makes getAppType throw
 * IllegalStateException.
 */
package com.valvorix.common.common_utils.common_app.app_type_holder

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppTypeResolverTest {

    @Test
    fun appIdGivesTypeAndGroup() {
        val club = holder("org.talnotix.realmadrid2018")
        assertEquals(AppType.REAL_MADRID, club.getAppType())
        assertEquals(AppTypeGroup.CLUB, club.getAppTypeGroup())
        assertTrue(club.isClubApp())

        val ukrainianClub = holder("ru.sports.shakhtar")
        assertEquals(AppTypeGroup.CLUB, ukrainianClub.getAppTypeGroup())
        // This app is in the CLUB group, yet isClubApp is false and only isUkrainianClubApp is
        // true.
        assertFalse(ukrainianClub.isClubApp())
        assertTrue(ukrainianClub.isUkrainianClubApp())

        assertEquals(AppTypeGroup.FLAGMAN, holder("com.valvorix.by").getAppTypeGroup())
    }

    @Test(expected = IllegalStateException::class)
    fun unknownAppIdIsRefused() {
        AppTypeResolver("org.example.other").getAppType()
    }

    /**
     * Only the type comes from the resolver; appCode and appName are fixed values that no test
     * checks.
     */
    private fun holder(appId: String) =
        AppTypeInfo(AppTypeResolver(appId).getAppType(), appId = appId, appCode = 1, appName = "app")
}
