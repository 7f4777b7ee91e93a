/*
 * Wraps the photos screen's layout, giving typed references to a ConstraintLayout root and three
 * views, a CardView and two TextViews whose ids start with fphotosCameraPermissionMissed. inflate
 * creates the fragment_photos layout, can add it to a parent, then passes it to bind, which checks
 * the three ids in order and either builds the object or throws naming the first absent one.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class FragmentPhotosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView fphotosCameraPermissionMissed;

    @NonNull
    public final TextView fphotosCameraPermissionMissedSettings;

    @NonNull
    public final TextView fphotosCameraPermissionMissedTitle;

    /**
     * Private, as in the onboarding binding, so bind is the only way in and every field holds a
     * view that was found.
     */
    private FragmentPhotosBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView fphotosCameraPermissionMissed,
            @NonNull TextView fphotosCameraPermissionMissedSettings,
            @NonNull TextView fphotosCameraPermissionMissedTitle) {
        this.rootView = rootView;
        this.fphotosCameraPermissionMissed = fphotosCameraPermissionMissed;
        this.fphotosCameraPermissionMissedSettings = fphotosCameraPermissionMissedSettings;
        this.fphotosCameraPermissionMissedTitle = fphotosCameraPermissionMissedTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the onboarding binding, false keeps the inflater from attaching; the parent only
        // shapes the LayoutParams, and a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotosBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Three checks in a fixed order: if both the settings and title views are absent, only the
        // settings id is reported, because the break happens at its check.
        missingId: {
            id = R.id.fphotosCameraPermissionMissed;
            CardView fphotosCameraPermissionMissed = ViewBindings.findChildViewById(rootView, id);
            if (fphotosCameraPermissionMissed == null) {
                break missingId;
            }

            id = R.id.fphotosCameraPermissionMissedSettings;
            TextView fphotosCameraPermissionMissedSettings = ViewBindings.findChildViewById(rootView, id);
            if (fphotosCameraPermissionMissedSettings == null) {
                break missingId;
            }

            id = R.id.fphotosCameraPermissionMissedTitle;
            TextView fphotosCameraPermissionMissedTitle = ViewBindings.findChildViewById(rootView, id);
            if (fphotosCameraPermissionMissedTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even after all three lookups pass.
            return new FragmentPhotosBinding((ConstraintLayout) rootView,
                    fphotosCameraPermissionMissed, fphotosCameraPermissionMissedSettings,
                    fphotosCameraPermissionMissedTitle);
        }
        // Gives the full name, for example
        // "com.miterio.printer:id/fphotosCameraPermissionMissedTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
