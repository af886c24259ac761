/*
 * Binds the inflated club matches screen layout to typed fields, including a nested header
 * binding. bind checks the views in a fixed order (back button, fragment container, header, filter
 * button, share button, matches container, empty image) and builds the binding only when every one
 * is present, with the given root as getRoot(). The first absent view ends the search with a
 * NullPointerException naming that view's resource, so later views are not looked up at all. Any
 * id or layout change has to keep this chain and the layout in agreement.
 */
package com.valvorix.features.clubs.club_matches.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.databinding.HeaderLayoutBinding;
import com.valvorix.features.clubs.club_matches.R$id;

public final class FragmentClubMatchesBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    public final AppCompatImageView backButton;

    public final FragmentContainerView fragmentContainer;

    /**
     * A binding in its own right, produced from the included header view rather than the view
     * itself, so callers reach header widgets through it.
     */
    public final HeaderLayoutBinding includedHeader;

    public final AppCompatImageView filterButton;

    public final AppCompatImageView shareButton;

    public final FrameLayout matchesContainer;

    public final AppCompatImageView emptyImage;

    private FragmentClubMatchesBinding(LinearLayoutCompat linearLayoutCompat,
                                       AppCompatImageView backButton,
                                       FragmentContainerView fragmentContainerView,
                                       HeaderLayoutBinding includedHeader,
                                       AppCompatImageView filterButton,
                                       AppCompatImageView shareButton,
                                       FrameLayout matchesContainer,
                                       AppCompatImageView emptyImage) {
        this.rootView = linearLayoutCompat;
        this.backButton = backButton;
        this.fragmentContainer = fragmentContainerView;
        this.includedHeader = includedHeader;
        this.filterButton = filterButton;
        this.shareButton = shareButton;
        this.matchesContainer = matchesContainer;
        this.emptyImage = emptyImage;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static FragmentClubMatchesBinding bind(View view) {
        // Tracks the id being looked up; at the throw it names the first missing view, e.g.
        // filterButton when the first three lookups succeeded.
        int id;
        id = R$id.backButton;
        AppCompatImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R$id.fragmentContainer;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(view, id);
            if (fragmentContainerView != null) {
                id = R$id.includedHeader;
                // Fetched as a plain View because it is handed to HeaderLayoutBinding.bind, which
                // builds the typed header binding from it.
                View headerView = ViewBindings.findChildViewById(view, id);
                if (headerView != null) {
                    // The header is bound before the remaining lookups, so whatever
                    // HeaderLayoutBinding.bind does on a bad header happens even if a later view
                    // of this screen is missing.
                    HeaderLayoutBinding includedHeader = HeaderLayoutBinding.bind(headerView);
                    id = R$id.filterButton;
                    AppCompatImageView filterButton = ViewBindings.findChildViewById(view, id);
                    if (filterButton != null) {
                        id = R$id.shareButton;
                        AppCompatImageView shareButton = ViewBindings.findChildViewById(view, id);
                        if (shareButton != null) {
                            id = R$id.matchesContainer;
                            FrameLayout matchesContainer = ViewBindings.findChildViewById(view, id);
                            if (matchesContainer != null) {
                                id = R$id.emptyImage;
                                AppCompatImageView emptyImage = ViewBindings.findChildViewById(view, id);
                                if (emptyImage != null) {
                                    // Casting the root means this layout's top element must be a
                                    // LinearLayoutCompat, otherwise ClassCastException is thrown.
                                    return new FragmentClubMatchesBinding((LinearLayoutCompat) view,
                                            backButton,
                                            fragmentContainerView,
                                            includedHeader,
                                            filterButton,
                                            shareButton,
                                            matchesContainer,
                                            emptyImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
