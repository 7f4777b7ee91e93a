/*
 * Wraps the onboarding screen's layout so callers get typed, non-null references to its 28
 * id-bearing views plus the ConstraintLayout root. Callers either call inflate, which inflates the
 * fragment_onboarding layout, can add it to a parent and hands the result to bind, or call bind
 * directly on a view tree they already have. bind looks up every required id in a fixed order and
 * builds the object only when all are present; otherwise it throws naming the first missing id.
 * Once built, the instance only holds final references and does no further lookups.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.miterio.printer.R;

/**
 * Instances come only from bind, reached directly or through inflate, because the constructor is
 * private; this is what lets every public field be marked non-null.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the view it was given to
     * ConstraintLayout before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView animationText;

    @NonNull
    public final CircularProgressBar circularProgress1;

    @NonNull
    public final CircularProgressBar circularProgress2;

    @NonNull
    public final FrameLayout circularProgressContainer;

    @NonNull
    public final ImageView foBigImage;

    @NonNull
    public final MaterialButton foContinue;

    @NonNull
    public final ConstraintLayout foFirstStepContainer;

    @NonNull
    public final CardView foImageContainer;

    @NonNull
    public final ConstraintLayout foImageContainerConstraints;

    @NonNull
    public final ConstraintLayout foListContainer;

    @NonNull
    public final ImageView foPasswordImage;

    @NonNull
    public final ConstraintLayout foSecondStepContainer;

    @NonNull
    public final TextView foSubTitle;

    @NonNull
    public final TextView foTitle;

    @NonNull
    public final TextView foTopSubTitle;

    @NonNull
    public final TextView foTopTitle;

    /**
     * Guideline is a ConstraintLayout helper that other views anchor their constraints to; the
     * binding only keeps a reference to it and does not move it.
     */
    @NonNull
    public final Guideline guideline15;

    @NonNull
    public final Guideline guideline40;

    @NonNull
    public final LottieAnimationView linearLottieView;

    @NonNull
    public final ConstraintLayout loadingProgressContainer;

    @NonNull
    public final LottieAnimationView printerLottieView;

    /**
     * Flow is a ConstraintLayout helper that positions the views it references without holding
     * them as children; it is still found by id like any other view here.
     */
    @NonNull
    public final Flow printersContainer;

    @NonNull
    public final ConstraintLayout printersContainerLayout;

    @NonNull
    public final TextInputEditText searchEditText;

    @NonNull
    public final TextInputLayout searchEditTextLayout;

    @NonNull
    public final NestedScrollView servicesScrollView;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final ImageView topIcon;

    /**
     * Stores each argument unchanged; bind passes them in the same order the fields are declared,
     * so any change to this parameter list must be matched in the call at the end of bind.
     */
    private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView animationText,
            @NonNull CircularProgressBar circularProgress1, @NonNull CircularProgressBar circularProgress2,
            @NonNull FrameLayout circularProgressContainer, @NonNull ImageView foBigImage,
            @NonNull MaterialButton foContinue, @NonNull ConstraintLayout foFirstStepContainer,
            @NonNull CardView foImageContainer, @NonNull ConstraintLayout foImageContainerConstraints,
            @NonNull ConstraintLayout foListContainer, @NonNull ImageView foPasswordImage,
            @NonNull ConstraintLayout foSecondStepContainer, @NonNull TextView foSubTitle,
            @NonNull TextView foTitle, @NonNull TextView foTopSubTitle, @NonNull TextView foTopTitle,
            @NonNull Guideline guideline15, @NonNull Guideline guideline40,
            @NonNull LottieAnimationView linearLottieView, @NonNull ConstraintLayout loadingProgressContainer,
            @NonNull LottieAnimationView printerLottieView, @NonNull Flow printersContainer,
            @NonNull ConstraintLayout printersContainerLayout, @NonNull TextInputEditText searchEditText,
            @NonNull TextInputLayout searchEditTextLayout, @NonNull NestedScrollView servicesScrollView,
            @NonNull ConstraintLayout topContainer, @NonNull ImageView topIcon) {
        this.rootView = rootView;
        this.animationText = animationText;
        this.circularProgress1 = circularProgress1;
        this.circularProgress2 = circularProgress2;
        this.circularProgressContainer = circularProgressContainer;
        this.foBigImage = foBigImage;
        this.foContinue = foContinue;
        this.foFirstStepContainer = foFirstStepContainer;
        this.foImageContainer = foImageContainer;
        this.foImageContainerConstraints = foImageContainerConstraints;
        this.foListContainer = foListContainer;
        this.foPasswordImage = foPasswordImage;
        this.foSecondStepContainer = foSecondStepContainer;
        this.foSubTitle = foSubTitle;
        this.foTitle = foTitle;
        this.foTopSubTitle = foTopSubTitle;
        this.foTopTitle = foTopTitle;
        this.guideline15 = guideline15;
        this.guideline40 = guideline40;
        this.linearLottieView = linearLottieView;
        this.loadingProgressContainer = loadingProgressContainer;
        this.printerLottieView = printerLottieView;
        this.printersContainer = printersContainer;
        this.printersContainerLayout = printersContainerLayout;
        this.searchEditText = searchEditText;
        this.searchEditTextLayout = searchEditTextLayout;
        this.servicesScrollView = servicesScrollView;
        this.topContainer = topContainer;
        this.topIcon = topIcon;
    }

    /**
     * Hands back the same root instance on every call, the one given to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's top element get no
     * LayoutParams to land in until the root is added to some parent.
     */
    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches on its own; the parent is used only to build
        // matching LayoutParams, and attaching is done below instead, so the root is added at most
        // once.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly; with a null parent and true, this line throws a NullPointerException.
            parent.addView(root);
        }
        // Hands the inflated tree to bind, so a layout missing any required id fails here with the
        // same exception bind throws.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout holding all 28 ids, not only one
     * made by inflate; each lookup uses ViewBindings.findChildViewById under rootView.
     */
    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The checks run in declaration order and later ones are skipped after a miss. Example: if
        // circularProgress1 and foTitle are both absent, only circularProgress1 is reported, since
        // the break happens at its check and foTitle's lookup never runs.
        missingId: {
            id = R.id.animationText;
            // The view's type comes from the declared local type; if a view with this id exists
            // but is of another class, the assignment throws ClassCastException instead of
            // breaking out of the block.
            TextView animationText = ViewBindings.findChildViewById(rootView, id);
            if (animationText == null) {
                break missingId;
            }

            id = R.id.circularProgress1;
            CircularProgressBar circularProgress1 = ViewBindings.findChildViewById(rootView, id);
            if (circularProgress1 == null) {
                break missingId;
            }

            id = R.id.circularProgress2;
            CircularProgressBar circularProgress2 = ViewBindings.findChildViewById(rootView, id);
            if (circularProgress2 == null) {
                break missingId;
            }

            id = R.id.circularProgressContainer;
            FrameLayout circularProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressContainer == null) {
                break missingId;
            }

            id = R.id.foBigImage;
            ImageView foBigImage = ViewBindings.findChildViewById(rootView, id);
            if (foBigImage == null) {
                break missingId;
            }

            id = R.id.foContinue;
            MaterialButton foContinue = ViewBindings.findChildViewById(rootView, id);
            if (foContinue == null) {
                break missingId;
            }

            id = R.id.foFirstStepContainer;
            ConstraintLayout foFirstStepContainer = ViewBindings.findChildViewById(rootView, id);
            if (foFirstStepContainer == null) {
                break missingId;
            }

            id = R.id.foImageContainer;
            CardView foImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (foImageContainer == null) {
                break missingId;
            }

            id = R.id.foImageContainerConstraints;
            ConstraintLayout foImageContainerConstraints = ViewBindings.findChildViewById(rootView, id);
            if (foImageContainerConstraints == null) {
                break missingId;
            }

            id = R.id.foListContainer;
            ConstraintLayout foListContainer = ViewBindings.findChildViewById(rootView, id);
            if (foListContainer == null) {
                break missingId;
            }

            id = R.id.foPasswordImage;
            ImageView foPasswordImage = ViewBindings.findChildViewById(rootView, id);
            if (foPasswordImage == null) {
                break missingId;
            }

            id = R.id.foSecondStepContainer;
            ConstraintLayout foSecondStepContainer = ViewBindings.findChildViewById(rootView, id);
            if (foSecondStepContainer == null) {
                break missingId;
            }

            id = R.id.foSubTitle;
            TextView foSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (foSubTitle == null) {
                break missingId;
            }

            id = R.id.foTitle;
            TextView foTitle = ViewBindings.findChildViewById(rootView, id);
            if (foTitle == null) {
                break missingId;
            }

            id = R.id.foTopSubTitle;
            TextView foTopSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (foTopSubTitle == null) {
                break missingId;
            }

            id = R.id.foTopTitle;
            TextView foTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (foTopTitle == null) {
                break missingId;
            }

            id = R.id.guideline15;
            Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
            if (guideline15 == null) {
                break missingId;
            }

            id = R.id.guideline40;
            Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
            if (guideline40 == null) {
                break missingId;
            }

            id = R.id.linearLottieView;
            LottieAnimationView linearLottieView = ViewBindings.findChildViewById(rootView, id);
            if (linearLottieView == null) {
                break missingId;
            }

            id = R.id.loadingProgressContainer;
            ConstraintLayout loadingProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressContainer == null) {
                break missingId;
            }

            id = R.id.printerLottieView;
            LottieAnimationView printerLottieView = ViewBindings.findChildViewById(rootView, id);
            if (printerLottieView == null) {
                break missingId;
            }

            id = R.id.printersContainer;
            Flow printersContainer = ViewBindings.findChildViewById(rootView, id);
            if (printersContainer == null) {
                break missingId;
            }

            id = R.id.printersContainerLayout;
            ConstraintLayout printersContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (printersContainerLayout == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.searchEditTextLayout;
            TextInputLayout searchEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchEditTextLayout == null) {
                break missingId;
            }

            id = R.id.servicesScrollView;
            NestedScrollView servicesScrollView = ViewBindings.findChildViewById(rootView, id);
            if (servicesScrollView == null) {
                break missingId;
            }

            id = R.id.topContainer;
            ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.topIcon;
            ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded; the cast of rootView still throws
            // ClassCastException if the root is not a ConstraintLayout, even though every child
            // was found.
            return new FragmentOnboardingBinding((ConstraintLayout) rootView, animationText,
                    circularProgress1, circularProgress2, circularProgressContainer, foBigImage,
                    foContinue, foFirstStepContainer, foImageContainer,
                    foImageContainerConstraints, foListContainer, foPasswordImage,
                    foSecondStepContainer, foSubTitle, foTitle, foTopSubTitle, foTopTitle,
                    guideline15, guideline40, linearLottieView, loadingProgressContainer,
                    printerLottieView, printersContainer, printersContainerLayout, searchEditText,
                    searchEditTextLayout, servicesScrollView, topContainer, topIcon);
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.miterio.printer:id/foTitle" when foTitle was the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException instead of returning null, so callers
        // never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
