/*
 * Creates SLF4J loggers, named either after a reified class or by a given string.
 */
package org.melvovio.logging

import org.slf4j.Logger
import org.slf4j.LoggerFactory

inline fun <reified T : Any> logger(): Logger = LoggerFactory.getLogger(T::class.java)

fun logger(name: String): Logger = LoggerFactory.getLogger(name)
