/*
 * Shows one custom tab of a tag as a vertical list of content blocks. onAttach fetches this
 * module's dependencies from the application, initializes the component holder and injects the
 * view model factory. That must happen before onViewCreated first reads the lazily built view
 * model. onCreateView creates a bare RecyclerView, and onViewCreated installs an adapter whose
 * clicks go to the view model. It then observes view model state and hands each state's
 * renderItems to that adapter. onDestroy resets the holder, so the next attach initializes it
 * again.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.intent.GooglePlayUtil
import com.valvorix.feature_tag_custom_tab.di.CustomTabComponentDependencies
import com.valvorix.feature_tag_custom_tab.di.TagCustomTabComponentHolder
import com.valvorix.feature_tag_custom_tab.presentation.screen.adapter.TagCustomTabContentAdapter
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.CustomTabState
import com.valvorix.feature_tag_custom_tab.presentation.screen.view_model.CustomTabViewModel
import com.valvorix.feature_tag_custom_tab.presentation.screen.view_model.CustomTabViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class CustomTabFragment : Fragment() {

    /**
     * Created in onCreateView; setupRecycler and render silently do nothing while it is null.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Filled by the injector in onAttach; reading viewModel before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: CustomTabViewModelFactory
    /**
     * Built on first access using the factory, which by then must already be injected.
     */
    private val viewModel: CustomTabViewModel by viewModels { viewModelFactory }

    companion object {

        /**
         * Keys under which newInstance stores the tag id and tab hru in the arguments bundle.
         */
        val tagIdKey = "tag_id"
        val tabHruKey = "tab_hru"

        /**
         * Создает имплементацию {@link CustomTabFragment}
         *
         * @param tagId  идентификатор тега
         * @param tabHru hru таба
         */
        fun newInstance(
            tagId: String,
            tabHru: String
        ): CustomTabFragment {
            // Values go into arguments rather than constructor parameters, because the framework
            // restores arguments when it recreates the fragment.
            return CustomTabFragment().apply {
                arguments = bundleOf(
                    tagIdKey to tagId,
                    tabHruKey to tabHru
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are provided by the application through the live activity
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for " +
                "${CustomTabComponentDependencies::class.java} $this"
        )
        // Each step uses a safe cast or a null check, so a missing provider, a missing map entry
        // or a value that is not a Provider ends in the IllegalStateException below.
        val dependencies = ((activity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(CustomTabComponentDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${CustomTabComponentDependencies::class.java} $activity"
            )
        // The holder must be initialized with the dependencies before its injector is used on the
        // next line.
        TagCustomTabComponentHolder.init(dependencies as CustomTabComponentDependencies)
        TagCustomTabComponentHolder.injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        recyclerView = RecyclerView(requireContext()).apply {
            setBackgroundResource(R.color.background)
        }

        return identity(recyclerView)
    }

    override fun onDestroy() {
        // Clearing the holder here means a later onAttach calls init again with fresh
        // dependencies.
        TagCustomTabComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // State is collected against the view lifecycle, so render stops once the view is
        // destroyed. It runs after setupRecycler so that the adapter already exists.
        viewModel.observe(viewLifecycleOwner, state = ::render)
    }

    private fun setupRecycler() {
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())

            // Most callbacks route to the view model. The update click opens the store directly
            // because it needs the fragment's context.
            adapter = TagCustomTabContentAdapter(
                lifecycle = viewLifecycleOwner.lifecycle,
                retryLoadListener = viewModel::onRetryClick,
                textLinkListener = viewModel::openTextLink,
                imageLinkListener = viewModel::openLink,
                iFrameLinkListener = viewModel::openLink,
                imageClicked = viewModel::onUrlClick,
                onContentBlockerUpdateClick = { GooglePlayUtil.openInGooglePlay(requireContext()) },
                onContentBlockerCloseClick = viewModel::onContentBlockerCloseClick,
            )
        }
    }

    /**
     * If the adapter is not a TagCustomTabContentAdapter or is not yet set, the state is dropped.
     */
    private fun render(state: CustomTabState) {
        (recyclerView?.adapter as? TagCustomTabContentAdapter)?.setItems(state.renderItems)
    }
}
