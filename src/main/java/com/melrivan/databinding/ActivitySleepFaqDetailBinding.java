/*
 * Binds the activity_sleep_faq_detail layout, which holds a banner container, a list inside a
 * swipe-to-refresh view, and two included sub-layouts. Inflation always ends in bind. bind
 * resolves five ids in order and delegates the two included roots to their own binding classes.
 * Any id that cannot be found ends binding with a NullPointerException naming that id. Of the
 * included layouts, only the no-network binding is exposed, letting callers reach its views
 * through a nested object.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivitySleepFaqDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout bannerAdLayout; //banner_ad
    @NonNull
    public final RecyclerView recyclerView; //recycler_view
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout; //swipe_refresh
    /**
     * This is a nested binding rather than a view. Its root is the view found under
     * view_no_network.
     */
    @NonNull
    public final LayoutCommonNoNetworkBinding noNetworkBinding; //view_no_network

    /**
     * bind passes the banner container first as relativeLayout, matching the positional order used
     * here.
     */
    public ActivitySleepFaqDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull LayoutCommonNoNetworkBinding noNetworkBinding) {
        this.rootLayout = rootView;
        this.bannerAdLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.noNetworkBinding = noNetworkBinding;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySleepFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies LayoutParams. A true attachToParent with a null parent
     * throws at addView.
     */
    @NonNull
    public static ActivitySleepFaqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sleep_faq_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepFaqDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the id it was searching for.
        missingId: {
            id = R.id.banner_ad;
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The included no-data view must exist for bind to succeed. It is looked up as a plain
            // View because its own binding class handles its children.
            id = R.id.view_no_data;
            View viewNoData = ViewBindings.findChildViewById(rootView, id);
            if (viewNoData == null) {
                break missingId;
            }
            LayoutCommonNoContentBinding.bind(viewNoData);

            id = R.id.view_no_network;
            View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
            if (viewNoNetwork == null) {
                break missingId;
            }
            // Runs only after view_no_network was found. The returned binding becomes the
            // noNetworkBinding field.
            LayoutCommonNoNetworkBinding viewNoNetworkBinding = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ActivitySleepFaqDetailBinding((ConstraintLayout) rootView,
                    adLayout,
                    recyclerView,
                    swipeRefreshLayout,
                    viewNoNetworkBinding);

        }
        // The message ends with the full resource name of the id stored at the failed step, for
        // example ":id/swipe_refresh" after the app package when the refresh view is missing.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId2));
    }
}
