/*
 * Fragment that shows a WebView browser whose pages can be printed. onViewCreated registers a
 * toolbar listener, shows a dialog that must be confirmed with OK before the WebView is set up,
 * and wires the address bar's Enter key. Toolbar events then drive printing and back, forward and
 * reload. Each page start writes the URL into the address bar and reports back/forward
 * availability to the toolbar. onDestroyView undoes the client and listener set up earlier.
 */
package com.miterio.printer.ui.fragments.webpages

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import com.miterio.printer.core.R
import com.miterio.printer.core.extensions.hideKeyboard
import com.miterio.printer.core.extensions.showCustomAlertDialog
import com.miterio.printer.databinding.FragmentPrintWebPagesBinding
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.utils.PrintHelper
import javax.inject.Inject

class PrintWebPagesFragment : DaggerBaseFragment<FragmentPrintWebPagesBinding>() {

    @Inject
    lateinit var printHelper: PrintHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarEventsManager.addListener(listener)
        showOpeningWebPrintAlertDialog()
        setupKeyListener()
    }

    /**
     * This is one instance for the fragment's lifetime, so the object added in onViewCreated is
     * the same one removed in onDestroyView. Its branches read binding, so it must only receive
     * events while the view exists. Toolbar events not listed here are ignored.
     */
    private val listener = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.OnPrintWebViewClicked -> {
                    printHelper.doFilePrint(binding.fpwpWebView)
                }

                is ToolbarEvents.OnStepBackWebViewClicked -> {
                    if (binding.fpwpWebView.canGoBack()) {
                        binding.fpwpWebView.goBack()
                    }
                }

                is ToolbarEvents.OnStepForwardWebViewClicked -> {
                    if (binding.fpwpWebView.canGoForward()) {
                        binding.fpwpWebView.goForward()
                    }
                }

                is ToolbarEvents.OnRefreshWebViewClicked -> {
                    binding.fpwpWebView.reload()
                }

                else -> {}
            }
        }
    }

    private fun setupWebView(): WebView {
        val webView = binding.fpwpWebView
        webView.loadUrl("https://www.google.com")

        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.allowContentAccess = true

        // Each navigation start copies its URL into the address bar and recomputes the toolbar's
        // back and forward state from the WebView's history.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.fpwpAddressBarStringLayout.editText?.setText(url)
                checkToolbarButtonsState()
            }
        }

        return webView
    }

    private fun showOpeningWebPrintAlertDialog() {
        requireContext().showCustomAlertDialog(
            title = getString(R.string.print_websites),
            subtitle = getString(R.string.alertdialog_webpages_subtitle),
            imageRes = com.miterio.printer.R.drawable.ic_bottom_photos_normal,
            positiveButtonText = getString(R.string.alertdialog_OK),
            isNegativeButtonVisible = false,
            positiveCallback = {
                if (binding != null) {
                    // The WebView is configured and the start page is loaded only from this OK
                    // callback, so the view stays blank until the user confirms.
                    setupWebView()
                }
            },
        )?.apply {
            // The dialog cannot be dismissed by back or an outside tap, so OK is the only way past
            // it. This runs only when a dialog is returned.
            setCancelable(false)
        }
    }

    private fun showConnectionErrorAlertDialog() {
        requireContext().showCustomAlertDialog(
            title = getString(R.string.alertdialog_connection_error_title),
            subtitle = getString(R.string.alertdialog_connection_error_subtitle),
            positiveButtonText = getString(R.string.alertdialog_close),
            isNegativeButtonVisible = false
        )
    }

    private fun setupKeyListener() = binding.apply {
        // When Enter is pressed, the text is loaded as a URL and the keyboard is hidden.
        fpwpAddressBarStringLayout.editText?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // The typed text is completed into a full URL (adding a scheme if missing) before loading.
                fpwpWebView.loadUrl(URLUtil.guessUrl(fpwpAddressBarString.text.toString()))
                context?.hideKeyboard(requireView())
            }
            // Returning false leaves the key event unconsumed, so the EditText still applies its
            // own default handling.
            return@setOnKeyListener false
        }
    }

    override fun onDestroyView() {
        // A plain client replaces the custom one so its onPageStarted callback, which uses
        // binding, no longer runs once the view is torn down.
        binding.fpwpWebView.webViewClient = WebViewClient()
        super.onDestroyView()
        // Unregistering stops toolbar events from reaching listener code that reads binding after
        // the view is gone.
        ToolbarEventsManager.removeListener(listener)
    }

    /**
     * Sends two separate state events, back first and then forward, each with the WebView's
     * current history answer.
     */
    private fun checkToolbarButtonsState() = with(binding) {
        val canGoBackWebViewPage = fpwpWebView.canGoBack()
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnStepBackWebViewState(canGoBackWebViewPage))
        val canGoForwardWebViewPage = fpwpWebView.canGoForward()
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnStepForwardWebViewState(canGoForwardWebViewPage))
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrintWebPagesBinding
        get() = FragmentPrintWebPagesBinding::inflate
}
