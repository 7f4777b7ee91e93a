package com.miterio.printer

import android.content.res.Resources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The shipped R classes hold fixed ids that the code was compiled against; the build pins them in the
 * resource table. Every shipped id of a resource that res/ or a library defines must name that resource.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // the resource table alone, not the app's start
class ResourceIdsTest {

    private val shippedR = listOf(
        "com.miterio.printer", "com.miterio.printer.core", "com.miterio.printer.filemanager",
        "com.miterio.printer.pdfeditor", "com.miterio.printer.printer", "com.miterio.printer.toolbar",
        "com.miterio.printer.contacts", "com.miterio.printer.billing", "com.garsaza.contactstore",
        "com.garsaza.contactstore.coroutines", "com.google.android.play.corecommon",
    )

    @Test
    fun everyShippedIdNamesItsResource() {
        val res = RuntimeEnvironment.getApplication().resources
        var checked = 0
        for (pkg in shippedR) {
            for (type in Class.forName("$pkg.R").declaredClasses) {
                if (type.simpleName == "styleable") continue
                for (field in type.declaredFields) {
                    val id = field.getInt(null)
                    val name = try { res.getResourceEntryName(id) } catch (e: Resources.NotFoundException) { null }
                    val byName = res.getIdentifier(field.name, type.simpleName, "com.miterio.printer")
                    if (name == null && byName == 0) continue   // neither res/ nor a library defines it
                    assertEquals("$pkg.R.${type.simpleName}.${field.name}", field.name, name?.replace('.', '_'))
                    assertEquals("$pkg.R.${type.simpleName}.${field.name}", type.simpleName, res.getResourceTypeName(id))
                    checked++
                }
            }
        }
        assertTrue("only $checked shipped ids are defined", checked > 100)
    }
}
