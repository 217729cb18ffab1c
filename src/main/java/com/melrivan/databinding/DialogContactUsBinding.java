/*
 * Binds the dialog_contact_us layout: a ConstraintLayout root with a close image, a copy-email
 * text, two BoldTextView texts (tv_developer and tv_email) and a view named view_info_bg. inflate
 * creates the layout and passes its root to bind, which resolves the five children by id one after
 * another. Each view found is stored in a public final field, and the first one not found makes
 * bind throw a NullPointerException naming it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogContactUsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvCopyEmail;

    /**
     * bind assigns the looked-up view as a BoldTextView, so the view under tv_developer must be of
     * that class or a subclass.
     */
    @NonNull
    public final BoldTextView tvDeveloper;

    @NonNull
    public final BoldTextView tvEmail;

    @NonNull
    public final View viewInfoBg;

    public DialogContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatTextView tvCopyEmail, @NonNull BoldTextView tvDeveloper, @NonNull BoldTextView tvEmail,
            @NonNull View viewInfoBg) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCopyEmail = tvCopyEmail;
        this.tvDeveloper = tvDeveloper;
        this.tvEmail = tvEmail;
        this.viewInfoBg = viewInfoBg;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience form with no parent and no attachment, so no layout parameters from a
        // container are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is attached by hand rather than through the inflater, so bind always gets the
        // layout root. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContactUsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // On a root missing iv_close, the break below leaves the block at once with id equal
            // to R.id.iv_close.
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (ivClose != null) {
                id = R.id.tv_copy_email;
                AppCompatTextView tvCopyEmail = ViewBindings.findChildViewById(rootView, R.id.tv_copy_email);
                if (tvCopyEmail != null) {
                    id = R.id.tv_developer;
                    BoldTextView tvDeveloper = ViewBindings.findChildViewById(rootView, R.id.tv_developer);
                    if (tvDeveloper != null) {
                        id = R.id.tv_email;
                        BoldTextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tv_email);
                        if (tvEmail != null) {
                            id = R.id.view_info_bg;
                            View viewInfoBg = ViewBindings.findChildViewById(rootView, R.id.view_info_bg);
                            if (viewInfoBg != null) {
                                return new DialogContactUsBinding((ConstraintLayout) rootView, ivClose, tvCopyEmail,
                                        tvDeveloper, tvEmail, viewInfoBg);
                            }
                        }
                    }
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
