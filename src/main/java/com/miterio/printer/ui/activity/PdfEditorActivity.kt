/*
 * Hosts a PDF editor that opens a document, shows its pages in a view pager and lets the user
 * place signature elements, attach a PKCS#12 digital ID and run page commands before saving.
 * onCreate reads intent extras to either launch a document picker, open given Uris directly, or
 * ask the view model to parse a file. Parsed files return as a Success state that calls
 * openPdfViewer, and editing commands leave as PdfEditorEvents while their outcomes return as
 * states or one-shot actions. The fields document, keyStore, alias, mdigitalIDPassword and
 * isSigned are shared across dialogs and activity results and are finally handed together to
 * OnWriteSignedDocument on save. A page-number overlay is shown on each page change and faded by a
 * handler message after a delay.
 */
package com.miterio.printer.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.miterio.printer.Application
import com.miterio.printer.core.extensions.beGone
import com.miterio.printer.core.extensions.beVisible
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.extensions.showCustomAlertDialog
import com.miterio.printer.core.extensions.showCustomAlertDialogTwoInputs
import com.miterio.printer.core.extensions.showDeletePageDialog
import com.miterio.printer.core.extensions.showPDFPasswordDialog
import com.miterio.printer.di.component.DaggerActivityComponent
import com.miterio.printer.di.modules.activityscope.ActivityModule
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.pdfeditor.R
import com.miterio.printer.pdfeditor.databinding.ActivityPdfEditorBinding
import com.miterio.printer.pdfeditor.presentation.PdfEditorActions
import com.miterio.printer.pdfeditor.presentation.PdfEditorEvents
import com.miterio.printer.pdfeditor.presentation.PdfEditorStates
import com.miterio.printer.pdfeditor.presentation.PdfEditorViewModel
import com.miterio.printer.pdfeditor.signature.AbstractSignatureActivity
import com.miterio.printer.pdfeditor.signature.document.PDSPageViewer
import com.miterio.printer.pdfeditor.signature.document.PDSViewPager
import com.miterio.printer.pdfeditor.signature.imageviewer.PDSPageAdapter
import com.miterio.printer.pdfeditor.signature.pdf.PDSPDFDocument
import com.miterio.printer.pdfeditor.signature.pdsmodel.PDSElement
import com.miterio.printer.pdfeditor.signature.signature.SignatureActivity
import com.miterio.printer.pdfeditor.signature.signature.SignatureUtils
import com.miterio.printer.pdfeditor.signature.signature.TextSignatureBottomDialogFragment

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.KeyStore
import java.security.Security

import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
 * Overrides the hooks declared by AbstractSignatureActivity (document, key material, first-tap
 * flag, window height, page number, menu flag, post-save step) and backs each with a field of this
 * class.
 */
class PdfEditorActivity : AbstractSignatureActivity() {

    /**
     * Created lazily on first access with the injected viewModelFactory, so it must not be touched
     * before inject() in onCreate.
     */
    internal val viewModel by viewModels<PdfEditorViewModel> { viewModelFactory }
    /**
     * Set only from the document picker result, and reused by the password dialog to resend
     * OnParseUriToFile together with a password.
     */
    private var pdfData: Uri? = null
    private var imageAdapter: PDSPageAdapter? = null
    private var isFirstTap = true
    private var passwordalertDialog: AlertDialog? = null
    /**
     * Becomes true once any element has been placed (through invokeMenuButton). It makes back
     * press ask about saving and stops the digital-ID question from being asked again.
     */
    private var isSigned = false
    /**
     * Replaced on every openPdfViewer call; its numPages feeds the overlay text and the object
     * itself is passed to the save event.
     */
    private var document: PDSPDFDocument? = null
    private var mViewPager: PDSViewPager? = null
    private var savingProgress: ProgressBar? = null
    /**
     * alias, keyStore and mdigitalIDPassword stay null unless a digital ID was loaded in
     * getPassword, and all three are forwarded as they are to OnWriteSignedDocument.
     */
    private var alias: String? = null
    private var keyStore: KeyStore? = null
    private var mdigitalIDPassword: String? = null
    /**
     * Built during field initialisation, so its no-argument Handler binds to the thread creating
     * the activity.
     */
    private val mUIElemsHandler = UIElementsHandler(this)
    /**
     * Cached height of the document viewer, where 0 means not yet measured.
     */
    private var mVisibleWindowHt: Int = 0
    private var mmenu: Menu? = null
    internal lateinit var binding: ActivityPdfEditorBinding
    /**
     * Uri of the PKCS#12 file the user picked; read by getPassword when the password is submitted.
     */
    private var mdigitalID: Uri? = null
    /**
     * Kept in a field so the option buttons' listeners, which run after creation, can dismiss the
     * dialog that holds them.
     */
    private var signatureOptionDialog: Dialog? = null

    fun getPdfData(): Uri? {
        return pdfData
    }

    fun setPdfData(pdfData: Uri?) {
        this.pdfData = pdfData
    }

    fun getImageAdapter(): PDSPageAdapter? {
        return imageAdapter
    }

    fun setImageAdapter(imageAdapter: PDSPageAdapter?) {
        this.imageAdapter = imageAdapter
    }

    override fun isFirstTap(): Boolean {
        return isFirstTap
    }

    override fun setFirstTap(firstTap: Boolean) {
        isFirstTap = firstTap
    }

    fun getPasswordalertDialog(): AlertDialog? {
        return passwordalertDialog
    }

    fun setPasswordalertDialog(passwordalertDialog: AlertDialog?) {
        this.passwordalertDialog = passwordalertDialog
    }

    fun isSigned(): Boolean {
        return isSigned
    }

    fun setSigned(signed: Boolean) {
        isSigned = signed
    }

    override fun getDocument(): PDSPDFDocument? {
        return document
    }

    override fun setDocument(document: PDSPDFDocument) {
        this.document = document
    }

    override fun getSavingProgress(): ProgressBar? {
        return savingProgress
    }

    override fun setSavingProgress(savingProgress: ProgressBar) {
        this.savingProgress = savingProgress
    }

    override fun getAlias(): String? {
        return alias
    }

    override fun setAlias(alias: String) {
        this.alias = alias
    }

    override fun getKeyStore(): KeyStore? {
        return keyStore
    }

    override fun setKeyStore(keyStore: KeyStore) {
        this.keyStore = keyStore
    }

    override fun getMdigitalIDPassword(): String? {
        return mdigitalIDPassword
    }

    override fun setMdigitalIDPassword(mdigitalIDPassword: String) {
        this.mdigitalIDPassword = mdigitalIDPassword
    }

    /**
     * Measures lazily. If the viewer has not been laid out, its height is 0, the cache stays 0,
     * and the next call measures again instead of keeping a zero.
     */
    override fun getVisibleWindowHeight(): Int {
        if (mVisibleWindowHt == 0) {
            mVisibleWindowHt = computeVisibleWindowHtForNonFullScreenMode()
        }

        return mVisibleWindowHt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before anything reads viewModel, because its factory comes from
        // viewModelFactory.
        DaggerActivityComponent.builder()
            .appComponent((applicationContext as Application).appComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
        binding = ActivityPdfEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These two calls only launch coroutines; collection begins once the lifecycle reaches
        // STARTED, not during onCreate.
        setupStates()
        setupActions()
        setupToolbar()

        // The pager must be assigned before the branches below, because openPdfViewer sets its
        // adapter through a null-safe call and would otherwise skip it silently.
        mViewPager = findViewById<PDSViewPager>(R.id.viewpager)
        savingProgress = findViewById<ProgressBar>(R.id.savingProgress)

        // A value of "FileSearch" opens the system picker, "PDFOpen" opens supplied content, and
        // any other value or none leaves the editor without a document.
        val callerActivity = intent.getStringExtra(PDF_EDITOR_ACTIVITY_ACTION)

        if (callerActivity == PDF_EDITOR_SEARCH_FILE) {
            performFileSearch()
        }
        else if (callerActivity == "PDFOpen") {

            // Each Uri is opened in turn, and each openPdfViewer call replaces document and
            // adapter, so with several Uris the last one is what stays displayed.
            val imagelistofUri = intent.getParcelableArrayListExtra<Uri>(PDF_EDITOR_OPEN_PDF)
            // The path falls back to the same PDF_EDITOR_OPEN_PDF key read as a string, and a
            // missing password extra becomes an empty string.
            val originalFilePath =
                intent.getStringExtra(PDF_EDITOR_ORIGINAL_FILE_PATH) ?: intent.getStringExtra(PDF_EDITOR_OPEN_PDF)
            val originalFilePassword = intent.getStringExtra(PDF_EDITOR_ORIGINAL_FILE_PASSWORD) ?: ""

            if (imagelistofUri != null) {
                imagelistofUri.forEach {
                    openPdfViewer(it)
                }
            } else if (originalFilePath != null) {
                // Parsing runs in the view model; the file reaches the screen later through the
                // Success state collected in setupStates.
                viewModel.obtainEvent(PdfEditorEvents.OnParsePDFFile(File(originalFilePath), originalFilePassword))
            }
        }

        // The bottom bar is wired last, after any document load has been started.
        setupBottomFeatureBar()
    }

    private fun setupToolbar() = with(binding) {
        toolbarSaveButton.setOnClickListener { savePDFDocument() }
        toolbarBackButton.setOnClickListener { onBackPressed() }
    }

    /**
     * The ads progress bar is shown only while the state is Loading, so every other state hides it
     * again. Success opens the file, titles the toolbar with its name (or the default title), and
     * rebuilds the lock item.
     */
    private fun setupStates() = with(binding) {
        lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect { state ->
                adsProgressBar.beVisibleIf(state == PdfEditorStates.Loading)
                when (state) {
                    is PdfEditorStates.CountingUpdate -> { }
                    is PdfEditorStates.Success -> {
                        // A null file yields a null Uri, which is passed on to openPdfViewer.
                        openPdfViewer(state.file?.let { Uri.fromFile(it) })
                        toolbarTitle.text = state.file?.name
                            ?: getString(com.miterio.printer.core.R.string.title_pdf_editor)
                        updateBottomNavigationEncryptionState(state.isEncrypted)
                    }
                    is PdfEditorStates.Error -> {}
                    else -> {}
                }
            }
        }
    }

    /**
     * Reconfigures the single lock/unlock menu item. bpemEncrypt has no branch in
     * setupBottomFeatureBar, so this item listener is what handles its taps.
     */
    internal fun updateBottomNavigationEncryptionState(isEncrypted: Boolean) {
        binding.bottomNavigation.menu.findItem(R.id.bpemEncrypt).apply {
            setOnMenuItemClickListener {
                // isEncrypted is captured when the listener is built, which is why it is rebuilt
                // on every Success: encrypted documents get a decrypt request, plain ones get the
                // two-password dialog.
                if (isEncrypted) {
                    viewModel.obtainEvent(PdfEditorEvents.OnDecryptDocument)
                } else {
                    showCustomAlertDialogTwoInputs(
                        imageRes = R.drawable.ic_pdf_editor_password,
                        hintOne = R.string.pdf_editor_custom_owner_enter_password,
                        hintTwo = R.string.pdf_editor_custom_user_enter_password,
                        placeholderTextOne = R.string.pdf_editor_custom_owner_password_placeholder,
                        placeholderTextTwo = R.string.pdf_editor_custom_user_password_placeholder,
                        positiveCallback = { pair ->
                            val (owner, user) = pair
                            if (owner.isEmpty() || user.isEmpty()) {
                                Toast.makeText(this@PdfEditorActivity, getString(R.string.pdf_editor_error_empty_password), Toast.LENGTH_SHORT).show()
                            } else {
                                viewModel.obtainEvent(PdfEditorEvents.OnEncryptDocument(owner, user))
                                // The spinner stays until a ShowToast action hides it or the next
                                // state emission resets it.
                                binding.adsProgressBar.beVisible()
                            }
                        }
                    )
                }

                // Returning true marks the click as consumed.
                true
            }

            // The title and icon name the action a tap will perform, so an encrypted document
            // shows unlock and a plain one shows lock.
            setTitle(
                getString(
                    if (isEncrypted)
                        R.string.pdf_editor_bottom_feature_unlock
                    else
                        R.string.pdf_editor_bottom_feature_lock
                )
            )

            setIcon(
                ContextCompat.getDrawable(
                    this@PdfEditorActivity,
                    if (isEncrypted)
                        R.drawable.ic_bottom_feature_decrypt
                    else
                        R.drawable.ic_bottom_feature_encrypt
                )
            )
        }
    }

    /**
     * Handles one-shot actions from the view model, as opposed to the persistent states in
     * setupStates.
     */
    private fun setupActions() = with(binding) {
        lifecycleScope.launchWhenStarted {
            viewModel.viewActions().collect { action ->
                when (action) {
                    is PdfEditorActions.ShowToast -> {
                        // Any toast action also ends a spinner started by encrypt or split.
                        adsProgressBar.beGone()
                        Toast.makeText(this@PdfEditorActivity, action.message, Toast.LENGTH_SHORT).show()
                    }
                    is PdfEditorActions.ShowEnterPasswordDialog -> {
                        // Submitting retries parsing of pdfData with the entered password;
                        // cancelling closes the editor, since nothing can be shown without the
                        // password.
                        showPDFPasswordDialog(
                            hint = getString(R.string.pdf_editor_custom_enter_password),
                            imageRes = R.drawable.ic_pdf_editor_password,
                            positiveCallback = { password ->
                                viewModel.obtainEvent(PdfEditorEvents.OnParseUriToFile(pdfData, password))
                            },
                            negativeCallback = {
                                finish()
                            }
                        )
                    }
                    is PdfEditorActions.EditPdfResult -> {
                        // Only a successful edit returns to the caller, with result code 47 and
                        // the output path; a failed one leaves the activity open.
                        if (action.isSuccess) {
                            val intent = Intent()
                            intent.putExtra(PDF_RESULT_PATH, action.file?.path)

                            setResult(RESULT_EDITING_PDF_CODE, intent)
                            finish()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each handled item returns true to mark the selection as taken; unhandled ids return false.
     */
    private fun setupBottomFeatureBar() = with(binding) {
        bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.bpemExtractText -> {
                    // Asks for a start and end page plus an optional current-page checkbox and
                    // forwards the pair to the view model.
                    showCustomAlertDialogTwoInputs(
                        imageRes = R.drawable.ic_get_text,
                        hintOne = R.string.pdf_editor_custom_page_index_hint_range_start,
                        hintTwo = R.string.pdf_editor_custom_page_index_hint_range_end,
                        placeholderTextOne = R.string.pdf_editor_custom_placeholder_get_text_start,
                        placeholderTextTwo = R.string.pdf_editor_custom_placeholder_get_text_end,
                        title = com.miterio.printer.core.R.string.title_extract_text_dialog,
                        subtitle = com.miterio.printer.core.R.string.subtitle_extract_text_dialog,
                        positiveCallback = { pages ->
                            viewModel.obtainEvent(
                                PdfEditorEvents.OnTextExtract(pages)
                            )
                        },
                        showCheckBox = true,
                        checkBoxText = R.string.pdf_editor_custom_current_page
                    )

                    true
                }

                R.id.bpemDeletePage -> {
                    // The page chosen in the dialog is sent to the view model as is.
                    showDeletePageDialog(
                        hint = getString(R.string.pdf_editor_custom_page_index_hint),
                        imageRes = R.drawable.ic_delete_page,
                        positiveCallback = { page ->
                            viewModel.obtainEvent(
                                PdfEditorEvents.OnDeletePage(page)
                            )
                        }
                    )

                    true
                }

                // Splitting needs no input, so the event is sent at once and the spinner is shown
                // until a toast or state clears it.
                R.id.bpemSplit -> {
                    viewModel.obtainEvent(PdfEditorEvents.OnSplitPdf)
                    adsProgressBar.beVisible()
                    true
                }

                // Offers three sources for a signature: typed text rendered to a bitmap, a saved
                // signature from SignatureActivity, or a picked JPEG/PNG image. Each button
                // dismisses the option dialog after starting its flow.
                R.id.bpemSign -> {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this@PdfEditorActivity)
                    val optionsDialog = layoutInflater.inflate(R.layout.optiondialog, null)
                    builder.setView(optionsDialog)
                    val fromcollectionButton = optionsDialog.findViewById<Button>(R.id.fromCollection)
                    val fromTextButton = optionsDialog.findViewById<Button>(R.id.fromText)
                    fromTextButton.setOnClickListener {
                        // The rendered text bitmap is placed as an image in a square box whose
                        // sides both equal sign_field_default_height.
                        val addSignatureBottomDialogFragment: TextSignatureBottomDialogFragment =
                            TextSignatureBottomDialogFragment.newInstance { bitmap ->
                                addElement(
                                    PDSElement.PDSElementType.PDSElementTypeImage,
                                    bitmap,
                                    resources.getDimension(R.dimen.sign_field_default_height),
                                    resources.getDimension(R.dimen.sign_field_default_height)
                                )
                            }
                        addSignatureBottomDialogFragment.show(
                            supportFragmentManager, TextSignatureBottomDialogFragment::class.simpleName
                        )
                        signatureOptionDialog?.dismiss()
                    }
                    // The chosen signature comes back in onActivityResult under
                    // SIGNATURE_REQUEST_CODE.
                    fromcollectionButton.setOnClickListener {
                        val intent = Intent(applicationContext, SignatureActivity::class.java)
                        startActivityForResult(intent, SIGNATURE_REQUEST_CODE)
                        signatureOptionDialog?.dismiss()
                    }
                    val fromImageButton = optionsDialog.findViewById<Button>(R.id.fromImage)
                    fromImageButton.setOnClickListener {
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.type = "image/jpeg"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                        startActivityForResult(intent, IMAGE_REQUEST_CODE)
                        signatureOptionDialog?.dismiss()
                    }
                    // Stored before show() so the button listeners above can reach and dismiss
                    // this dialog.
                    signatureOptionDialog = builder.create()
                    signatureOptionDialog?.show()

                    true
                }
                else -> false
            }
        }
    }

    /**
     * Each request code is checked by its own if, so the four flows never depend on one another.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        result: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, result)
        // A cancelled document pick finishes the activity, because there is nothing left to edit.
        if (requestCode == READ_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (result != null) {
                    pdfData = result.data
                    viewModel.obtainEvent(PdfEditorEvents.OnParseUriToFile(pdfData))
                }
            } else {
                finish()
            }
        }

        // SignatureActivity returns a file path under "FileName". The width is derived from that
        // file for the default height, while the height itself stays at the default.
        if (requestCode == SIGNATURE_REQUEST_CODE && resultCode == RESULT_OK) {
            val fileName = result?.getStringExtra("FileName")
            val signatureFile = File(fileName!!)
            addElement(
                PDSElement.PDSElementType.PDSElementTypeSignature,
                signatureFile,
                SignatureUtils.getSignatureWidth(
                    resources.getDimension(R.dimen.sign_field_default_height).toInt(),
                    signatureFile,
                    applicationContext
                ),
                resources.getDimension(R.dimen.sign_field_default_height)
            )
        }

        // After a certificate is picked, the password prompt follows. A cancelled pick only
        // informs the user, and the placed signature stays without a certificate.
        if (requestCode == DIGITALID_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (result != null) {
                    mdigitalID = result.data
                    getPassword()
                }
            } else {
                Toast.makeText(this, "Digital certificate is not added with Signature", Toast.LENGTH_LONG).show()
            }
        }

        // The picked image is decoded into a bitmap and centred as an image element; a stream that
        // does not decode (null bitmap) adds nothing.
        if (requestCode == IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (result != null) {
                    val selectedImage = result.data
                    if (selectedImage != null) {
                        try {
                            val imageStream = contentResolver.openInputStream(selectedImage)
                            val signatureImage = BitmapFactory.decodeStream(imageStream)
                            // Closed before placing the element; the safe call covers
                            // openInputStream returning null.
                            imageStream?.close()
                            if (signatureImage != null) {
                                addElement(
                                    PDSElement.PDSElementType.PDSElementTypeImage,
                                    signatureImage,
                                    resources.getDimension(R.dimen.sign_field_default_height),
                                    resources.getDimension(R.dimen.sign_field_default_height)
                                )
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        }
    }

    /**
     * When elements were placed, this offers save, exit without saving, or cancel; otherwise it
     * finishes at once.
     */
    override fun onBackPressed() {
        if (isSigned) {
            // Declared before assignment so the neutral callback can dismiss the dialog that
            // showCustomAlertDialog returns.
            var dialog: Dialog? = null
            dialog = showCustomAlertDialog(
                title = "Save Document",
                subtitle = "Want to save your changes to PDF document?",
                positiveButtonText = "Save",
                negativeButtonText = "Exit",
                neutralButtonText = "Cancel",
                isNegativeButtonVisible = true,
                isNeutralButtonEnabled = true,
                positiveCallback = {
                    savePDFDocument()
                },
                negativeCallback = {
                    finish()
                },
                neutralCallback = {
                    dialog?.dismiss()
                }
            )
        } else {
            finish()
        }
    }

    /**
     * Opens the document, builds a page adapter over it and attaches it to the pager. Any
     * exception shows a toast and finishes the activity.
     */
    internal fun openPdfViewer(pdfData: Uri?) {
        try {
            val doc = PDSPDFDocument(this, pdfData)
            doc.open()
            setDocument(doc)
            imageAdapter = PDSPageAdapter(supportFragmentManager, doc)
            // Pages are numbered from 1, and this call also reports page 1 to the view model
            // through updatePageNumber.
            updatePageNumber(1)
            mViewPager?.adapter = imageAdapter

            // When the caller asked for it, the sign item is triggered through the same bottom-bar
            // handling as a tap. This runs on every openPdfViewer call.
            val shouldShowDialog = intent.getBooleanExtra(PDF_EDITOR_SHOULD_SHOW_SIGN_DIALOG, false)
            if (shouldShowDialog) {
                binding.bottomNavigation.menu.performIdentifierAction(R.id.bpemSign, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Cannot open PDF, either PDF is corrupted or password protected", Toast.LENGTH_LONG)
                .show()
            finish()
        }
    }

    /**
     * The picked document returns in the READ_REQUEST_CODE branch of onActivityResult.
     */
    private fun performFileSearch() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
        startActivityForResult(intent, READ_REQUEST_CODE)
    }

    /**
     * Returns 0 when the viewer has not been laid out yet; getVisibleWindowHeight relies on that
     * to retry.
     */
    private fun computeVisibleWindowHtForNonFullScreenMode(): Int {
        return findViewById<View>(R.id.docviewer).height
    }

    /**
     * Shows a password dialog for the picked digital ID. On submit it loads the file as a PKCS#12
     * key store through BouncyCastle and keeps its first alias.
     */
    private fun getPassword() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val passwordDialog = layoutInflater.inflate(R.layout.passworddialog, null)
        builder.setView(passwordDialog)
        val passwordText = passwordDialog.findViewById<EditText>(R.id.passwordText)
        val passwordSubmit = passwordDialog.findViewById<Button>(R.id.passwordSubmit)
        passwordSubmit.setOnClickListener(View.OnClickListener {
            // An empty field keeps the dialog open and stops here without touching the key store.
            if (passwordText.length() == 0) {
                Toast.makeText(this, "Password can't be blank", Toast.LENGTH_LONG).show()
                return@OnClickListener
            } else {
                mdigitalIDPassword = passwordText.getText().toString()
            }

            // A new provider instance is registered on every submit; Security.addProvider leaves
            // an already installed provider of the same name in place and returns -1.
            val bcp = BouncyCastleProvider()
            Security.addProvider(bcp)

            try {
                // Without a picked Uri nothing is loaded and the dialog stays open.
                if (mdigitalID != null) {
                    val parameterInputStream = contentResolver.openInputStream(mdigitalID!!)

                    keyStore = KeyStore.getInstance("pkcs12", bcp.name)

                    // use closes the stream even when load throws, which is how a wrong password
                    // reaches the catch below.
                    parameterInputStream.use { keyStore?.load(it, mdigitalIDPassword?.toCharArray()) }

                    val aliases = keyStore?.aliases()

                    // Only the first alias is kept. An empty key store makes nextElement throw,
                    // and that lands in the generic-error branch.
                    alias = aliases?.nextElement()


                    passwordalertDialog?.dismiss()

                    Toast.makeText(this, "Digital certificate is added with Signature", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                // A message containing "wrong password" leaves the dialog open so the user can
                // retry; every other failure closes it.
                if (e.message?.contains("wrong password") == true) {
                    Toast.makeText(this, "Password is incorrect or certificate is corrupted", Toast.LENGTH_LONG)
                        .show()
                } else {
                    Toast.makeText(this, "Something went wrong while adding Digital certificate", Toast.LENGTH_LONG)
                        .show()
                    passwordalertDialog?.dismiss()
                }

                e.printStackTrace()
            }
        })

        passwordalertDialog = builder.create()

        passwordalertDialog?.show()
    }

    /**
     * Placing any element passes true here, which is what marks the document as signed.
     */
    override fun invokeMenuButton(disableButtonFlag: Boolean) {
        isSigned = disableButtonFlag
    }

    /**
     * Centres a file-based element in the visible area of the focused page. For example, a rect at
     * left 0 and width 1000 with rectWidth 200 gives rectLeft 0 + 500 - 100 = 400. With no focused
     * page nothing is placed and isSigned stays as it was.
     */
    private fun addElement(
        pElementType: PDSElement.PDSElementType, file: File,
        rectWidth: Float, rectHeight: Float
    ) {
        val focusedPage = mViewPager?.getFocusedChild()

        if (focusedPage != null) {
            // The focused pager child is expected to hold a PDSPageViewer as its first child; any
            // other view makes the cast throw.
            val viewer = (focusedPage as ViewGroup).getChildAt(0) as PDSPageViewer
            val visibleRect = viewer.getVisibleRect()
            val rectLeft = visibleRect!!.left + visibleRect.width() / 2 - rectWidth / 2
            val rectTop = visibleRect.top + visibleRect.height() / 2 - rectHeight / 2
            viewer.getLastFocusedElementViewer()

            viewer.createElement(pElementType, file, rectLeft, rectTop, rectWidth, rectHeight)

            // The digital-ID question is asked only before the first placement, because
            // invokeMenuButton(true) below sets isSigned.
            if (!isSigned) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("Do you want to add digital certificate with this Signature?")
                    .setPositiveButton(
                        "Yes"
                    ) { dialog, id ->
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.type = "application/keychain_access"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/x-pkcs12"))
                        // The picked certificate is handled in the DIGITALID_REQUEST_CODE branch,
                        // which then asks for its password.
                        startActivityForResult(intent, DIGITALID_REQUEST_CODE)
                    }
                    .setNegativeButton(
                        "No"
                    ) { dialog, id -> dialog.dismiss() }
                builder.create().show()
            }

            invokeMenuButton(true)
        }

    }

    /**
     * Bitmap variant of addElement with the same centring and certificate prompt; it also places
     * nothing when the bitmap is null.
     */
    private fun addElement(
        pElementType: PDSElement.PDSElementType,
        signatureImage: Bitmap?,
        rectWidth: Float,
        rectHeight: Float
    ) {
        val focusedPage = mViewPager?.getFocusedChild()

        if (focusedPage != null && signatureImage != null) {
            val viewer = (focusedPage as ViewGroup).getChildAt(0) as PDSPageViewer
            val visibleRect = viewer.getVisibleRect()
            val rectLeft = visibleRect!!.left + visibleRect.width() / 2 - rectWidth / 2
            val rectTop = visibleRect.top + visibleRect.height() / 2 - rectHeight / 2
            viewer.getLastFocusedElementViewer()

            viewer.createElement(
                pElementType,
                signatureImage,
                rectLeft,
                rectTop,
                rectWidth,
                rectHeight
            )

            if (!isSigned) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("Do you want to add digital certificate with this Signature?")
                    .setPositiveButton(
                        "Yes"
                    ) { dialog, id ->
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.type = "application/keychain_access"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/x-pkcs12"))
                        startActivityForResult(intent, DIGITALID_REQUEST_CODE)
                    }
                    .setNegativeButton(
                        "No"
                    ) { dialog, id -> dialog.dismiss() }
                builder.create().show()
            }

            invokeMenuButton(true)
        }

    }

    /**
     * Shows "page/total" in the overlay, for example "3/10", reports the page to the view model,
     * and restarts the fade timer.
     */
    override fun updatePageNumber(pageno: Int) {

        val pageNumberText = findViewById<TextView>(R.id.pageNumberTxt)
        val overlay = findViewById<View>(R.id.pageNumberOverlay)

        overlay.setVisibility(View.VISIBLE)
        var text = StringBuilder().append(pageno).append("/")

        // The view model is told on every change, including the initial page 1 sent from
        // openPdfViewer.
        viewModel.obtainEvent(PdfEditorEvents.OnPageChanged(pageno))

        text = text.append(document?.numPages)
        pageNumberText.setText(text.toString())

        resetTimerHandlerForPageNumber(1000)
    }

    /**
     * Removing any pending message first means rapid page flips keep the overlay up, so it fades
     * only after the last change has been idle for the timeout.
     */
    private fun resetTimerHandlerForPageNumber(timeout: Int) {
        mUIElemsHandler.removeMessages(1)
        val msg = Message()
        msg.what = 1
        mUIElemsHandler.sendMessageDelayed(msg, timeout.toLong())
    }

    /**
     * Runs the fade animation and hides the overlay, but only if it is visible, so a repeated
     * message has no effect.
     */
    private fun fadePageNumberOverlay() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        val overlay = findViewById<View>(R.id.pageNumberOverlay)

        if (overlay.getVisibility() == View.VISIBLE) {
            overlay.startAnimation(anim)
            overlay.setVisibility(View.INVISIBLE)
        }

    }

    /**
     * Hides the save spinner, then returns RESULT_OK to the caller and finishes.
     */
    override fun runPostExecution() {

        savingProgress?.setVisibility(View.INVISIBLE)

        makeResult()

    }

    private fun makeResult() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Asks for a file name in a full-width dialog, then sends the current document together with
     * any loaded key store, alias and password to be written.
     */
    private fun savePDFDocument() {
        val dialog = Dialog(this@PdfEditorActivity)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        var dialogView = layoutInflater.inflate(R.layout.file_alert_dialog, null)

        val fileNameInput = dialogView.findViewById<EditText>(R.id.editText2)

        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.getWindow()?.getAttributes())
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog.show()
        // The widened layout params copied above are applied once the dialog is showing.
        dialog.getWindow()?.setAttributes(lp)

        var closeButton = dialog.findViewById<View>(R.id.bt_close)
        closeButton.setOnClickListener { dialog.dismiss() }

        var saveButton = dialog.findViewById<View>(R.id.bt_save)
        saveButton.setOnClickListener(View.OnClickListener {

            val text = fileNameInput.text.toString()

            // An empty name only shows a toast and keeps the dialog open. keyStore, alias and the
            // password are null here when no digital ID was loaded.
            if (!text.isEmpty()) {
                viewModel.obtainEvent(
                    PdfEditorEvents.OnWriteSignedDocument(
                        document,
                        keyStore,
                        alias,
                        mdigitalIDPassword,
                        text
                    )
                )
                dialog.dismiss()
            } else {
                Toast.makeText(this, "File name should not be empty", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Holds the intent extra keys and result codes shared with callers, plus the private request
     * codes 42 to 45 that select the branches of onActivityResult.
     */
    companion object {
        const val RESULT_EDITING_PDF_CODE = 47

        const val PDF_EDITOR_ACTIVITY_ACTION = "ActivityAction"
        const val PDF_EDITOR_SEARCH_FILE = "FileSearch"
        /**
         * This same literal serves both as the action value that onCreate compares against and as
         * the key for the Uri list and path extras.
         */
        const val PDF_EDITOR_OPEN_PDF = "PDFOpen"
        const val PDF_EDITOR_ORIGINAL_FILE_PATH = "PDF_EDITOR_ORIGINAL_FILE_PATH"
        const val PDF_EDITOR_ORIGINAL_FILE_PASSWORD = "PDF_EDITOR_ORIGINAL_FILE_PASSWORD"
        const val PDF_EDITOR_SHOULD_SHOW_SIGN_DIALOG = "SHOULD_SHOW_SIGN_DIALOG"

        const val PDF_RESULT_PATH = "PDF_RESULT_PATH"

        private const val READ_REQUEST_CODE = 42
        private const val SIGNATURE_REQUEST_CODE = 43
        private const val DIGITALID_REQUEST_CODE = 44
        private const val IMAGE_REQUEST_CODE = 45

    }

    /**
     * Holds the activity only weakly, so a delayed fade message does not keep a finished activity
     * in memory. Message what 1 means fade the page-number overlay.
     */
    private class UIElementsHandler internal constructor(activity: PdfEditorActivity) : Handler() {
        private val mActivity: WeakReference<PdfEditorActivity>

        init {
            mActivity = WeakReference<PdfEditorActivity>(activity)
        }

        override fun handleMessage(msg: Message) {
            val theActivity = mActivity.get()

            // Messages that arrive after the activity is gone are ignored.
            if (theActivity != null) {
                when (msg.what) {


                    1 -> {
                        // fade out the page number overlay

                        theActivity.fadePageNumberOverlay()
                    }
                }
            }

            super.handleMessage(msg)
        }
    }
}
