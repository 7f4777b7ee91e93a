/*
 * Pins down how the factory chooses a provider from its class-to-provider map. A key equal to the
 * requested class wins. Without one, a provider registered for a subclass serves a request for the
 * base class. A class with neither is refused with IllegalArgumentException.
 */
package com.miterio.printer.core.di.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewModelFactoryTest {

    private open class BaseModel : ViewModel()
    private class SubModel : BaseModel()
    private class OtherModel : ViewModel()

    @Test
    fun theExactClassWinsOverASubclass() {
        /**
         * Both keys are assignable to BaseModel, and the subclass is inserted first. A result of
         * exactly BaseModel therefore shows that the exact key wins over map order.
         */
        val factory = ViewModelFactory(
            mutableMapOf(
                SubModel::class.java to Provider<ViewModel> { SubModel() },
                BaseModel::class.java to Provider<ViewModel> { BaseModel() }
            )
        )
        assertTrue(factory.create(BaseModel::class.java)::class.java == BaseModel::class.java)
    }

    @Test
    fun aRegisteredSubclassServesItsBaseClass() {
        val factory = ViewModelFactory(mutableMapOf(SubModel::class.java to Provider<ViewModel> { SubModel() }))
        assertTrue(factory.create(BaseModel::class.java) is SubModel)
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnknownClassIsRefused() {
        ViewModelFactory(mutableMapOf(SubModel::class.java to Provider<ViewModel> { SubModel() }))
            .create(OtherModel::class.java)
    }
}
