package com.miterio.printer.di.utils

import androidx.fragment.app.Fragment
import com.miterio.printer.Application
import com.miterio.printer.di.component.ActivityComponent
import com.miterio.printer.di.component.DaggerActivityComponent
import com.miterio.printer.di.component.DaggerFragmentComponent
import com.miterio.printer.di.component.FragmentComponent
import com.miterio.printer.di.modules.activityscope.ActivityModule
import com.miterio.printer.di.modules.fragmentscope.FragmentModule
import com.miterio.printer.ui.base.DaggerBaseActivity
import com.miterio.printer.ui.base.DaggerBaseFragment

object DaggerUtils {
    /**
     * Picks the component's inject overload by the instance's runtime class. getMethod needs an
     * exact parameter-type match, so ActivityComponent must declare inject for each concrete
     * activity class, or NoSuchMethodException propagates. The method is looked up on the public
     * component interface: the generated implementation is a private class, whose methods a JVM
     * refuses to invoke by reflection.
     */
    fun <T : DaggerBaseActivity<*>> injectIntoBaseNewActivityInstance(instance: T): ActivityComponent {
        val activityComponent = injectToActivity(instance)
        val activityComponentMethodInject =
            ActivityComponent::class.java.getMethod("inject", instance.javaClass)
        activityComponentMethodInject.invoke(activityComponent, instance)
        return activityComponent
    }

    /**
     * The application object must be this app's Application subclass, otherwise the cast throws
     * ClassCastException.
     */
    private fun injectToActivity(activity: DaggerBaseActivity<*>): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((activity.applicationContext as Application).appComponent)
            .activityModule(ActivityModule(activity))
            .build()
    }

    /**
     * Any failure is rethrown as IllegalStateException, including a missing inject overload or a
     * fragment not hosted by a DaggerBaseActivity.
     */
    fun <T : DaggerBaseFragment<*>> injectIntoBaseNewFragmentInstance(instance: T) {
        try {
            // A detached fragment (null activity) or a host of another activity type makes this
            // cast throw.
            val castedActivity = (((instance as? Fragment)?.activity) as DaggerBaseActivity<*>)
            injectIntoBaseNewFragmentInstance(castedActivity, instance)
        } catch (e: Throwable) {
            e.printStackTrace()
            throw IllegalStateException("Please add inject method into the FragmentComponent ${instance::class}")
        }
    }

    private fun <T : Fragment> injectIntoBaseNewFragmentInstance(
        activity: DaggerBaseActivity<*>, instance: T
    ) {
        try {
            // This reads activity.activityComponent, so the host activity's component has to exist
            // before its fragments are injected.
            val fragmentComponent: FragmentComponent =
                DaggerFragmentComponent.builder().activityComponent(activity.activityComponent)
                    .fragmentModule(FragmentModule(instance)).build()
            // The lookup is by the exact fragment class, so FragmentComponent needs an inject
            // method for every concrete fragment type. Like the activity's, it goes through the
            // public interface rather than the private generated class.
            val fragmentComponentMethodInject =
                FragmentComponent::class.java.getMethod("inject", instance.javaClass)
            fragmentComponentMethodInject.invoke(fragmentComponent, instance)
        } catch (e: Throwable) {
            e.printStackTrace()
            throw IllegalStateException("Please add inject method into the FragmentComponent ${instance::class.java}")
        }
    }
}
