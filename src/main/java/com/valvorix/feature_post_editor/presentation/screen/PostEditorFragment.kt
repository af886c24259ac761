/*
 * Hosts a post editor inside a WebView and connects an injected view model and web view controller
 * to the screen. On attach, the fragment takes its dependencies from the application's provider
 * map, builds the feature component and injects itself; the component is released in onDestroy.
 * Once the view exists, view-model state drives a loading or error overlay, and side effects go to
 * the controller while page events flow back to the view model. File picks requested by the page
 * go out through an activity-result launcher, and every result returns to the controller.
 */
package com.valvorix.feature_post_editor.presentation.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_delegates.databinding.ErrorWithActionBinding
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.feature_post_editor.di.PostEditorComponentHolder
import com.valvorix.feature_post_editor.di.PostEditorDependencies
import com.valvorix.feature_post_editor.presentation.screen.state.PostEditorState
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModel
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModelFactory
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewController
import com.valvorix.features.feature_post_editor.R
import com.valvorix.feature_post_editor.databinding.FragmentPostEditorBinding
import com.valvorix.feature_post_editor.databinding.PostEditorLoadingBinding
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class PostEditorFragment : Fragment(R.layout.fragment_post_editor), BackPressListener {

    companion object {
        fun newInstance(postId: String): PostEditorFragment = PostEditorFragment().apply {
            // The post id is stored in the arguments bundle under arg_post_id, so it survives
            // fragment recreation.
            arguments = bundleOf("arg_post_id" to postId)
        }
    }

    private val binding by viewBinding(FragmentPostEditorBinding::bind)
    /**
     * The factory is read lazily on first access in onViewCreated, after onAttach has injected it;
     * touching viewModel earlier would hit the uninitialized lateinit field.
     */
    private val viewModel by viewModels<PostEditorViewModel>() { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: PostEditorViewModelFactory

    @Inject
    lateinit var webViewController: WebViewController

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. Every result reaches the controller, so a cancelled pick answers the
     * page with no files.
     */
    private val pickFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        webViewController.handleFileChooserResult(result.resultCode, result.data)
    }

    /**
     * Returning true marks the press as consumed, so the host does no default back handling and
     * navigation is left to goBack, as with the toolbar back button.
     */
    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are provided by the application through the hosting activity
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${PostEditorDependencies::class.java} $this"
        )
        // The lookup is keyed by the dependencies class; a missing provider map, a missing entry
        // or a non-Provider value all collapse to null and end in IllegalStateException.
        val dependencies = ((activity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(PostEditorDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${PostEditorDependencies::class.java} $activity"
            )
        PostEditorComponentHolder.init(dependencies as PostEditorDependencies)
        PostEditorComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with init in onAttach, so each attach starts from a freshly initialized
        // holder.
        PostEditorComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClicks()

        // Observation is bound to the view lifecycle, so renderState never touches the binding
        // while the view is gone.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::onSideEffect
        )

        webViewController.setUp(
            viewLifecycleOwner,
            binding.webView,
            viewModel::onWebEvent,
            ::pickFile
        )

        // This is called after observation and controller setup, so anything the view model emits
        // in response can already be rendered and reach a configured controller.
        viewModel.onViewReady()
    }

    private fun setClicks() {
        binding.back.onSingleClick { viewModel.goBack() }
    }

    private fun renderState(state: PostEditorState) {
        val container = binding.additionalContainer
        // If both flags are set, the loading layout wins, because the when below checks isLoading
        // first.
        container.isVisible = state.isLoading || state.isError

        // The container is cleared on every state, including repeated ones, so it holds at most
        // one overlay child.
        container.removeAllViews()
        when {
            state.isLoading -> PostEditorLoadingBinding.inflate(
                LayoutInflater.from(container.context), container, true
            )

            state.isError -> ErrorWithActionBinding.inflate(
                LayoutInflater.from(container.context), container, true
            ).retryButton.onSingleClick { viewModel.retryLoad() }
        }
    }

    private fun onSideEffect(sideEffect: PostEditorSideEffect) {
        when (sideEffect) {
            is PostEditorSideEffect.EditorUrlLoaded -> webViewController.loadUrl(sideEffect.url)
            // Reset carries no URL; the controller falls back to its default page.
            PostEditorSideEffect.Reset -> webViewController.loadDefaultPage()
            is PostEditorSideEffect.AuthToken -> webViewController.setAuthToken(sideEffect.token)
        }
    }

    private fun pickFile(intent: Intent) = pickFileLauncher.launch(intent)

}
