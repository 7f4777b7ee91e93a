/*
 * Scope annotation, kept at runtime, for activity-lifetime bindings.
 */
package com.miterio.printer.core.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
