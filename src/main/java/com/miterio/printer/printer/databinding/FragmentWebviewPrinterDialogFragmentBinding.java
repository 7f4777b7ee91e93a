/*
 * Inflates the web view printer dialog layout and binds its single WebView child, keeping the
 * ConstraintLayout root for getRoot.
 */
package com.miterio.printer.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.printer.R;

public final class FragmentWebviewPrinterDialogFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final WebView fwpdfWebView;

    private FragmentWebviewPrinterDialogFragmentBinding(ConstraintLayout rootView,
                                                        WebView fwpdfWebView) {
        this.rootView = rootView;
        this.fwpdfWebView = fwpdfWebView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWebviewPrinterDialogFragmentBinding inflate(
            LayoutInflater inflater) {
        // Passing a null parent and false returns a detached view without parent-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflation only uses parent for layout params; addView attaches afterwards when asked, so a
     * null parent with attachToParent true fails there.
     */
    public static FragmentWebviewPrinterDialogFragmentBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_webview_printer_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If the WebView is absent, control breaks out of the labeled block and a NullPointerException
     * names the missing ID; a root that is not a ConstraintLayout fails on the cast instead.
     */
    public static FragmentWebviewPrinterDialogFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fwpdfWebView;
            WebView fwpdfWebView = ViewBindings.findChildViewById(rootView, id);
            if (fwpdfWebView == null) {
                break missingId;
            }

            return new FragmentWebviewPrinterDialogFragmentBinding((ConstraintLayout) rootView,
                    fwpdfWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
