/*
 * Shows one image full screen. In onAttach the fragment gets its dependencies from the application
 * and injects the view model factory and the UI controller. Once the view exists, it passes the
 * controller the URL from its arguments, along with back and share callbacks. The controller keeps
 * the view binding from onViewCreated until onDestroyView releases it. Both the system back press
 * and the on-screen back button go to the view model's navigateBack. While the fragment is resumed
 * the activity follows the sensor orientation, and on pause it is set back to portrait.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.intent.share.ShareHelper
import com.valvorix.features.content.feature_content_core.R
import com.valvorix.features.content.feature_content_core.databinding.FragmentImageViewerBinding
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreHolder
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.view_model.ImageViewerViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider

class ImageViewerFragment : Fragment(R.layout.fragment_image_viewer), BackPressListener {

    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    /**
     * The factory is fetched through dagger.Lazy only on first access of viewModel, so that access
     * must come after injection in onAttach.
     */
    private val viewModel: ImageViewerViewModel by viewModels { factoryCreator.get() }

    @Inject
    lateinit var imageViewerUIController: ImageViewerUIController

    private val viewBinding by viewBinding(FragmentImageViewerBinding::bind)

    override fun onBackPressed(): Boolean {
        viewModel.navigateBack()
        // Returning true marks the back press as handled, so navigation happens only through
        // viewModel.navigateBack().
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails with NullPointerException when the fragment has no activity to reach the
        // application through.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${FeatureContentCoreDependencies::class.java} $this"
            )
        // The application context must implement DependenciesProvider and map
        // FeatureContentCoreDependencies' class to a javax.inject.Provider. A missing link at any
        // step gives null, which then raises IllegalStateException below.
        val provider = (activity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(FeatureContentCoreDependencies::class.java) as? Provider<*>
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${FeatureContentCoreDependencies::class.java} $activity"
            )

        // init must run before getComponent. Injection must finish before viewModel or
        // imageViewerUIController are used, which is why it happens here in onAttach.
        FeatureContentCoreHolder.init(dependencies as FeatureContentCoreDependencies)
        FeatureContentCoreHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Clears the holder's state when this fragment is destroyed, pairing with init in
        // onAttach.
        FeatureContentCoreHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops the controller's binding so that image callbacks arriving later find no views to
        // render into.
        imageViewerUIController.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Portrait is requested again on pause, and onResume switches back to sensor orientation.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(com.valvorix.common.common_resources.R.color.image_viewer_background)

        // A missing argument becomes an empty URL, which is still handed to the controller and
        // loaded.
        imageViewerUIController.init(
            imageUrl = arguments?.getString(ARG_IMAGE_URL, "") ?: "",
            viewBinding = viewBinding,
            onBackClicked = viewModel::navigateBack,
            onShareClicked = ::shareImage
        )
    }

    private fun shareImage(imageUrl: String) {
        ShareHelper.share(requireContext(), imageUrl)
    }

    companion object {

        /**
         * The URL goes into the arguments bundle, where Android keeps it across fragment
         * recreation for onViewCreated to read.
         */
        fun newInstance(imageUrl: String): ImageViewerFragment {
            val imageViewerFragment = ImageViewerFragment()
            val bundle = Bundle()
            bundle.putString(ARG_IMAGE_URL, imageUrl)
            imageViewerFragment.arguments = bundle
            return imageViewerFragment
        }

        private const val ARG_IMAGE_URL = "arg_image_url"
    }
}
