package com.miterio.printer.core.extensions

/**
 * If condition is TRUE - return [param1]
 * else - return [param2]
 */
fun <T : Any> Boolean?.ifElse(param1: T, param2: T): T = if (this == true) param1 else param2
