/*
 * Binds an already inflated matches list layout to typed view fields. bind looks up the share
 * button, recycler, empty image and swipe-refresh layout by id under the given root, in that
 * order, and builds the binding only once all four are found; the root itself becomes getRoot(). A
 * missing view aborts with an exception naming its resource, so layout and id changes must stay in
 * step with this class.
 */
package com.valvorix.features.clubs.club_matches.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.clubs.club_matches.R$id;

public final class ClubMatchesListBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
     * LinearLayoutCompat.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView shareButton;

    public final RecyclerView matchesRecycler;

    public final AppCompatImageView emptyImage;

    public final SwipeRefreshLayout swipeRefresh;

    private ClubMatchesListBinding(LinearLayoutCompat linearLayoutCompat,
                                   AppCompatImageView shareButton,
                                   RecyclerView recyclerView,
                                   AppCompatImageView emptyImage,
                                   SwipeRefreshLayout swipeRefresh) {
        this.rootView = linearLayoutCompat;
        this.shareButton = shareButton;
        this.matchesRecycler = recyclerView;
        this.emptyImage = emptyImage;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ClubMatchesListBinding bind(View view) {
        // Updated before each lookup so that, on failure, it holds the id of the first view not
        // found, e.g. emptyImage if the share button and recycler were present.
        int id;
        id = R$id.shareButton;
        AppCompatImageView shareButton = ViewBindings.findChildViewById(view, id);
        if (shareButton != null) {
            id = R$id.matchesRecycler;
            RecyclerView matchesRecycler = ViewBindings.findChildViewById(view, id);
            if (matchesRecycler != null) {
                id = R$id.emptyImage;
                AppCompatImageView emptyImage = ViewBindings.findChildViewById(view, id);
                if (emptyImage != null) {
                    id = R$id.swipeRefresh;
                    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
                    if (swipeRefresh != null) {
                        // The root is cast, so binding a view that is not a LinearLayoutCompat
                        // throws ClassCastException.
                        return new ClubMatchesListBinding((LinearLayoutCompat) view,
                                shareButton,
                                matchesRecycler,
                                emptyImage,
                                swipeRefresh);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
