/*
 * Inflates the Bluetooth device list layout and holds typed references to its ConstraintLayout
 * root, a TextView, a ProgressBar and a RecyclerView. Both inflate overloads end in bind, which
 * looks up each child by ID and fails with a NullPointerException naming the first ID it cannot
 * find.
 */
package com.miterio.printer.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.printer.R;

public final class FragmentBluetoothDevicesListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView fbdlNotReadyYet;

    public final ProgressBar fbdlProgressBar;

    public final RecyclerView fbdlRecyclerView;

    private FragmentBluetoothDevicesListBinding(ConstraintLayout rootView,
                                                TextView fbdlNotReadyYet, ProgressBar fbdlProgressBar,
                                                RecyclerView fbdlRecyclerView) {
        this.rootView = rootView;
        this.fbdlNotReadyYet = fbdlNotReadyYet;
        this.fbdlProgressBar = fbdlProgressBar;
        this.fbdlRecyclerView = fbdlRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBluetoothDevicesListBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only to build layout params and does not attach; attaching is
     * done by addView when attachToParent is true, which needs a non-null parent.
     */
    public static FragmentBluetoothDevicesListBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bluetooth_devices_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets any failed lookup jump straight to the error path, with id still
     * holding the ID that was not found. The root must be a ConstraintLayout, or the cast at the
     * end throws.
     */
    public static FragmentBluetoothDevicesListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fbdlNotReadyYet;
            TextView fbdlNotReadyYet = ViewBindings.findChildViewById(rootView, id);
            if (fbdlNotReadyYet == null) {
                break missingId;
            }

            id = R.id.fbdlProgressBar;
            ProgressBar fbdlProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fbdlProgressBar == null) {
                break missingId;
            }

            id = R.id.fbdlRecyclerView;
            RecyclerView fbdlRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fbdlRecyclerView == null) {
                break missingId;
            }

            return new FragmentBluetoothDevicesListBinding((ConstraintLayout) rootView,
                    fbdlNotReadyYet, fbdlProgressBar, fbdlRecyclerView);
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
