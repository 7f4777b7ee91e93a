/*
 * Exercises PdfEditorRepository directly, without a screen. Each test writes a small PDF with
 * makePdf, opens it with parsePdf, calls one operation and reloads the output with PDFBox or
 * iText. parsePdf answers through a callback with the cached copy and whether the file was
 * encrypted, or with null and false when it can't open it. The operations take no file, so they
 * act on the file opened last, and open must run first. writeSignedPdf takes a PDSPDFDocument with
 * placed elements and, when also given a key store, alias and password, signs digitally.
 * makeDigitalId and makePdf, the builders of test inputs, are shared with the other tests of the
 * package.
 */
package com.miterio.printer.pdfeditor

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import com.itextpdf.text.pdf.PdfReader
import com.miterio.printer.core.utils.ResourceProvider
import com.miterio.printer.filemanager.repository.FileManagerRepository
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.pdfeditor.repository.PdfEditorRepository
import com.miterio.printer.pdfeditor.signature.pdf.PDSPDFDocument
import com.miterio.printer.pdfeditor.signature.pdsmodel.PDSElement
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.File
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Security
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The old editor's repository on small PDFs made here: each operation ends with the file it
 * writes. It needs no app component, so the plain Application hosts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PdfEditorRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val rootDir get() = File(app.filesDir, "files")
    /**
     * Built in setUp from the app's own FileManagerHelper, FileManagerRepository and
     * ResourceProvider.
     */
    private lateinit var repository: PdfEditorRepository

    @Before
    fun setUp() {
        // PDFBox resources must be loaded before makePdf or parsePdf touch a PDF.
        PDFBoxResourceLoader.init(app)
        val helper = FileManagerHelper(app)
        repository = PdfEditorRepository(app, helper, FileManagerRepository(app, helper), ResourceProvider(app))
    }

    @Test
    fun lockedPdfOpensOnlyWithItsPasswordAndUnlocksToAPlainCopy() = runBlocking {
        val pdf = makePdf("secret.pdf", pages = 1, password = "1234")
        var opened: Pair<File?, Boolean>? = null

        // A wrong password gives null and false through the callback, the same answer as a damaged
        // file.
        repository.parsePdf(Uri.fromFile(pdf), "wrong") { file, encrypted -> opened = file to encrypted }
        assertEquals(null to false, opened)
        repository.parsePdf(Uri.fromFile(pdf), "1234") { file, encrypted -> opened = file to encrypted }
        // With the right password the callback gets a copy in cacheDir under the same name,
        // flagged as encrypted.
        assertEquals(File(app.cacheDir, "secret.pdf") to true, opened)

        // decryptPdf works on the file just opened and writes the unlocked copy to rootDir.
        val unlocked = repository.decryptPdf().getOrThrow()!!
        assertEquals(File(rootDir, "secret.pdf"), unlocked)
        PDDocument.load(unlocked).use { assertFalse(it.isEncrypted) }
    }

    @Test
    fun aDamagedPdfIsAnsweredWithoutAFile() = runBlocking {
        val damaged = File(app.filesDir, "damaged.pdf").apply { writeText("not a pdf") }
        var opened: Pair<File?, Boolean>? = null

        // An empty password is passed for a file that has none; text that is not a PDF still gets
        // the callback, with null and false.
        repository.parsePdf(Uri.fromFile(damaged), "") { file, encrypted -> opened = file to encrypted }

        assertEquals(null to false, opened)
    }

    @Test
    fun extractTextWritesThePageRange() = runBlocking {
        open(makePdf("notes.pdf", pages = 3))

        // The pair holds from and to pages counted from 1; a reversed range such as 3 to 2 is
        // reported as a failure result rather than thrown.
        assertTrue(repository.extractText(2 to 3).isSuccess)
        val text = File(rootDir, "notes_extracted.txt").readText()
        assertTrue(text, "Page 2 text" in text && "Page 3 text" in text && "Page 1 text" !in text)
        assertTrue(repository.extractText(3 to 2).isFailure)
    }

    @Test
    fun deletePageRewritesTheCachedCopy() = runBlocking {
        open(makePdf("draft.pdf", pages = 2))
        var result: File? = null

        // Deleting page 1 must leave the old page 2; the callback's second value is not checked
        // here.
        repository.deletePage(1) { file, _ -> result = file }

        assertEquals(File(app.cacheDir, "draft.pdf"), result)
        PDDocument.load(result).use {
            assertEquals(1, it.numberOfPages)
            assertTrue("Page 2 text" in PDFTextStripper().getText(it))
        }
    }

    @Test
    fun splitWritesOnePdfPerPageAndRefusesASinglePage() = runBlocking {
        open(makePdf("Book.pdf", pages = 2))

        assertTrue(repository.splitPdfDocument().isSuccess)
        // Parts go to split/<lower-cased base name> under rootDir, numbered from 1.
        val parts = File(rootDir, "split/book").listFiles { it -> it.extension == "pdf" }!!.sortedBy { it.name }
        assertEquals(listOf("book_split_page_1.pdf", "book_split_page_2.pdf"), parts.map { it.name })
        parts.forEach { part -> PDDocument.load(part).use { assertEquals(1, it.numberOfPages) } }

        open(makePdf("single.pdf", pages = 1))
        // A one-page file can't be split and gives a failure result.
        assertTrue(repository.splitPdfDocument().isFailure)
    }

    @Test
    fun lockWritesAPasswordProtectedCopy() = runBlocking {
        open(makePdf("plain.pdf", pages = 1))

        // Owner password first, user password second.
        assertTrue(repository.encryptPdf("owner", "user").isSuccess)

        val locked = File(rootDir, "plain_locked.pdf")
        // Without the user password PDFBox refuses to load the copy.
        assertTrue(runCatching { PDDocument.load(locked) }.exceptionOrNull() is InvalidPasswordException)
        PDDocument.load(locked, "user").use { assertTrue(it.isEncrypted) }
    }

    @Test
    fun signedPdfCarriesTheStampOrAVerifiedDigitalSignature() = runBlocking {
        val pdf = makePdf("contract.pdf", pages = 1)
        // The PDSPDFDocument is opened from the file's Uri; open must run before getPage gives the
        // page to place elements on.
        val document = PDSPDFDocument(app, Uri.fromFile(pdf)).apply { open() }
        // An 80 by 40 blue image in a rectangle from (72, 72) to (152, 112), the same size as its
        // bitmap.
        document.getPage(0).addElement(
            PDSElement(PDSElement.PDSElementType.PDSElementTypeImage, RectF(72f, 72f, 152f, 112f)).apply {
                bitmap = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            }
        )

        // Null key store, alias and password mean a stamp only, with no digital signature; the
        // output is rootDir/<name>.pdf.
        val stamped = repository.writeSignedPdf(document, null, null, null, "stamped").getOrThrow()
        assertEquals(File(rootDir, "stamped.pdf"), stamped)
        PDDocument.load(stamped).use { doc ->
            val resources = doc.getPage(0).resources
            // The stamp shows up as an image XObject among the first page's resources.
            assertTrue(resources.xObjectNames.any { resources.isImageXObject(it) })
        }

        // The element keeps its bitmap, and the signing run draws it again.
        assertFalse(document.getPage(0).getElement(0).bitmap!!.isRecycled)
        val store = makeDigitalId("pass")
        // The same document is written again, now with the key under the alias signer, and iText
        // must verify its single signature.
        val signed = repository.writeSignedPdf(document, store, "signer", "pass", "signed").getOrThrow()
        val fields = PdfReader(signed.path).acroFields
        assertTrue(fields.verifySignature(fields.signatureNames.single()).verify())
    }

    @Test
    fun signaturesOnTwoPagesAreBothVerified() = runBlocking {
        val document = PDSPDFDocument(app, Uri.fromFile(makePdf("lease.pdf", pages = 2))).apply { open() }
        // One image element on each of pages 0 and 1.
        repeat(2) { page ->
            document.getPage(page).addElement(
                PDSElement(PDSElement.PDSElementType.PDSElementTypeImage, RectF(72f, 72f, 152f, 112f)).apply {
                    bitmap = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                }
            )
        }

        val signed = repository.writeSignedPdf(document, makeDigitalId("pass"), "signer", "pass", "lease").getOrThrow()
        val fields = PdfReader(signed.path).acroFields
        // Each page with an element gets its own signature field, so two pages give two
        // signatures, each of which must verify.
        assertEquals(2, fields.signatureNames.size)
        fields.signatureNames.forEach { assertTrue(fields.verifySignature(it).verify()) }
    }

    /**
     * Opens a file with no password and ignores the callback; this sets the document the later
     * operations act on.
     */
    private suspend fun open(pdf: File) = repository.parsePdf(Uri.fromFile(pdf), "") { _, _ -> }
}

/** A self-signed PKCS#12 digital ID, loaded as the editor loads the one a user picks. */
internal fun makeDigitalId(password: String): KeyStore {
    // Registers BouncyCastle so the PKCS12 store below can be asked of the "BC" provider.
    Security.addProvider(BouncyCastleProvider())
    val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    val name = X500Name("CN=Test Signer")
    val now = System.currentTimeMillis()
    // Self-signed: the same name is issuer and subject, serial 1, valid from a day before now to a
    // day after (86,400,000 ms each way), signed with SHA256withRSA.
    val holder = JcaX509v3CertificateBuilder(
        name, BigInteger.ONE, Date(now - 86_400_000), Date(now + 86_400_000), name, keys.public
    ).build(JcaContentSignerBuilder("SHA256withRSA").build(keys.private))
    val certificate = JcaX509CertificateConverter().getCertificate(holder)
    // load(null, null) makes an empty store; the key goes in under the alias signer with a
    // one-certificate chain, protected by the same password as the store.
    return KeyStore.getInstance("PKCS12", "BC").apply {
        load(null, null)
        setKeyEntry("signer", keys.private, password.toCharArray(), arrayOf(certificate))
    }
}

/** A PDF of numbered text pages in the app's external files, locked with password when one is given. */
internal fun makePdf(name: String, pages: Int, password: String? = null): File {
    // Written to external files, apart from the filesDir where outputs are checked.
    val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name)
    PDDocument().use { document ->
        repeat(pages) { index ->
            val page = PDPage()
            document.addPage(page)
            PDPageContentStream(document, page).use { content ->
                content.beginText()
                content.setFont(PDType1Font.HELVETICA, 14f)
                content.newLineAtOffset(72f, 700f)
                content.showText("Page ${index + 1} text")
                content.endText()
            }
        }
        // Owner and user passwords are the same, with a 128-bit key.
        password?.let { document.protect(StandardProtectionPolicy(it, it, AccessPermission()).apply { encryptionKeyLength = 128 }) }
        document.save(file)
    }
    return file
}
