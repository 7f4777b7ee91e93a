/*
 * Inflates one Bluetooth device row and binds its views: a CardView root, a divider, a circular
 * icon and a title. Both inflate overloads end in bind, which looks up each child by ID and throws
 * a NullPointerException naming the first missing one.
 */
package com.miterio.printer.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.printer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBluetoothDeviceRecyclerBinding implements ViewBinding {
    private final CardView rootView;

    /**
     * Holds the same object as rootView, since the row's root is the card itself.
     */
    public final CardView ibdrCardView;

    public final View ibdrDivider;

    public final CircleImageView ibdrIcon;

    public final TextView ibdrTitle;

    private ItemBluetoothDeviceRecyclerBinding(CardView rootView, CardView ibdrCardView,
                                               View ibdrDivider, CircleImageView ibdrIcon, TextView ibdrTitle) {
        this.rootView = rootView;
        this.ibdrCardView = ibdrCardView;
        this.ibdrDivider = ibdrDivider;
        this.ibdrIcon = ibdrIcon;
        this.ibdrTitle = ibdrTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemBluetoothDeviceRecyclerBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; addView attaches the row
     * afterwards when attachToParent is true, which fails on a null parent.
     */
    public static ItemBluetoothDeviceRecyclerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bluetooth_device_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBluetoothDeviceRecyclerBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is taken as the card instead of being searched for, and the cast throws
            // ClassCastException if the row root is not a CardView.
            CardView ibdrCardView = (CardView) rootView;
            id = R.id.ibdrDivider;
            View ibdrDivider = ViewBindings.findChildViewById(rootView, id);
            if (ibdrDivider == null) {
                break missingId;
            }

            id = R.id.ibdrIcon;
            CircleImageView ibdrIcon = ViewBindings.findChildViewById(rootView, id);
            if (ibdrIcon == null) {
                break missingId;
            }

            id = R.id.ibdrTitle;
            TextView ibdrTitle = ViewBindings.findChildViewById(rootView, id);
            if (ibdrTitle == null) {
                break missingId;
            }

            return new ItemBluetoothDeviceRecyclerBinding((CardView) rootView, ibdrCardView,
                    ibdrDivider, ibdrIcon, ibdrTitle);
        }
        // id still holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
