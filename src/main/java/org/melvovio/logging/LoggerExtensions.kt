/*
 * Lets SLF4J's Logger take any object as its message and take its level as a value. Each message
 * is turned into text with toString(). The five per-level helpers all pass through log, which
 * picks the matching Logger method. A plain String argument still resolves to Logger's own member
 * method, so only other message types reach these helpers.
 */
package org.melvovio.logging

import org.slf4j.Logger
import org.slf4j.event.Level

fun Logger.log(level: Level, message: Any, throwable: Throwable? = null) {
    val msg = message.toString()
    // msg is a String and throwable a Throwable?, so each call below resolves to Logger's own
    // (String, Throwable) member, which Kotlin prefers over these extensions; this keeps log from
    // calling itself.
    when (level) {
        Level.ERROR -> error(msg, throwable)
        Level.WARN -> warn(msg, throwable)
        Level.INFO -> info(msg, throwable)
        Level.DEBUG -> debug(msg, throwable)
        Level.TRACE -> trace(msg, throwable)
    }
}

fun Logger.trace(message: Any, throwable: Throwable? = null) = log(
    level = Level.TRACE,
    message = message,
    throwable = throwable,
)

fun Logger.debug(message: Any, throwable: Throwable? = null) = log(
    level = Level.DEBUG,
    message = message,
    throwable = throwable,
)

fun Logger.info(message: Any, throwable: Throwable? = null) = log(
    level = Level.INFO,
    message = message,
    throwable = throwable,
)

fun Logger.warn(message: Any, throwable: Throwable? = null) = log(
    level = Level.WARN,
    message = message,
    throwable = throwable,
)

fun Logger.error(message: Any, throwable: Throwable? = null) = log(
    level = Level.ERROR,
    message = message,
    throwable = throwable,
)
