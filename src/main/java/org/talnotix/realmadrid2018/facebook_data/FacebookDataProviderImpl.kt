/*
 * Supplies the Facebook news title and description from this app's string resources, resolved
 * through the given Context on each call rather than cached.
 */
package org.talnotix.realmadrid2018.facebook_data

import android.content.Context
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider
import org.talnotix.realmadrid2018.R

internal class FacebookDataProviderImpl(private val context: Context) : FacebookDataProvider {
    override fun getTitle(): String {
        return context.getString(R.string.fb_news_title)
    }

    override fun getDescription(): String {
        return context.getString(R.string.fb_news_description)
    }
}
