/*
 * Lists the ink signatures kept on disk and lets the user pick, add or delete one. The list is
 * never edited in place: at start, when the drawing screen returns, and after each delete,
 * refreshSignatures re-reads the signatures folder and gives the adapter a new list. The adapter's
 * setter then redraws every row. Each row loads its file into a SignatureView and remembers only
 * that file for its click handlers.
 */
package com.miterio.printer.pdfeditor.signature.signature

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.pdfeditor.R
import com.miterio.printer.pdfeditor.databinding.ActivitySignatureBinding
import com.miterio.printer.pdfeditor.databinding.SignatureItemBinding
import java.io.File

/**
 * The saved signatures. Tapping one returns its file under "FileName" to the editor; the button
 * opens the drawing screen, and each signature can be deleted.
 */
class SignatureActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySignatureBinding
    private val adapter = SignaturesAdapter()

    /**
     * Created as a field because result launchers must be registered before the activity starts.
     * The folder is re-read whatever the result code, so a cancelled drawing just reloads the same
     * list.
     */
    private val drawSignature = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refreshSignatures()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            toolbarTitle.setText(R.string.signature_title)
            toolbarBackButton.setOnClickListener { finish() }
            createSignature.setOnClickListener {
                drawSignature.launch(Intent(this@SignatureActivity, FreeHandActivity::class.java))
            }
            mainRecycleView.layoutManager = LinearLayoutManager(this@SignatureActivity)
            mainRecycleView.adapter = adapter
            mainRecycleView.setEmptyView(toDoEmptyView)
        }
        refreshSignatures()
    }

    private fun refreshSignatures() {
        // Before the first signature is saved the folder does not exist, so listFiles returns null
        // and orEmpty turns that into an empty list.
        adapter.files = SignatureUtils.getSignaturesDir(this).listFiles()?.sortedBy { it.name }.orEmpty()
    }

    private fun onSignatureChosen(file: File) {
        setResult(RESULT_OK, Intent().putExtra("FileName", file.path))
        finish()
    }

    private inner class SignaturesAdapter : RecyclerView.Adapter<SignaturesAdapter.Holder>() {

        /**
         * The list is always replaced whole, never changed item by item, so every row is rebound.
         */
        var files: List<File> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class Holder(val itemBinding: SignatureItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(SignatureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = files.size

        /**
         * Holders are reused for other files as the list scrolls, so each bind reloads the ink and
         * replaces both click listeners.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.itemBinding) {
            val file = files[position]
            signatureview.load(file)
            root.setOnClickListener { onSignatureChosen(file) }
            deleteSignature.setOnClickListener {
                // The folder is re-read afterwards, so the list shows what is on disk whether or
                // not the delete worked.
                file.delete()
                refreshSignatures()
            }
        }
    }
}
