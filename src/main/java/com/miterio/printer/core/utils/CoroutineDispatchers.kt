/*
 * Bundles four coroutine dispatchers supplied by injection, so code receives the ones it runs on
 * as a single object.
 */
package com.miterio.printer.core.utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class CoroutineDispatchers @Inject constructor(
    val Main: CoroutineDispatcher,
    val IO: CoroutineDispatcher,
    val Default: CoroutineDispatcher,
    val Unconfined: CoroutineDispatcher
)
