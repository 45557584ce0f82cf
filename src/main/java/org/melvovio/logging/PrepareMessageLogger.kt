/*
 * Wraps another SLF4J Logger and forwards every call to it, first passing the format text through
 * a prepareMessage that a subclass supplies. Markers, arguments and throwables go to the parent
 * unchanged, in the same overload shape. Name and level-enabled checks are also forwarded, so the
 * parent alone decides what gets written. prepare runs on each logging call, whether or not the
 * parent will write it.
 */
package org.melvovio.logging

import org.slf4j.Logger
import org.slf4j.Marker

/**
 * The parent is fixed at construction and is the only state; a subclass needs only to implement
 * prepareMessage.
 */
abstract class PrepareMessageLogger(
    private val parent: Logger,
) : Logger {

    /**
     * Receives the format text before the parent fills in placeholders, so "{}" added or kept here
     * still consumes arguments. With Main's "[x] $text", info("a {}", 1) becomes "[x] a {}", which
     * the parent then renders as "[x] a 1".
     */
    protected abstract fun prepareMessage(text: String): String

    /**
     * A null text skips prepareMessage and is forwarded as null, while an empty string is still
     * passed to it.
     */
    private fun prepare(text: String?) = text?.let(::prepareMessage)

    /**
     * The wrapper reports the parent's name, so it cannot be told apart from the parent by name.
     */
    override fun getName() = parent.name

    /**
     * Enabled checks never touch the text and answer exactly as the parent does, so guarding with
     * them applies the parent's thresholds.
     */
    override fun isErrorEnabled() = parent.isErrorEnabled

    override fun error(text: String?) = parent.error(prepare(text))

    override fun error(text: String?, arg: Any?) = parent.error(prepare(text), arg)

    /**
     * The * spread forwards the array as the parent's varargs; without it the whole array would
     * become a single format argument.
     */
    override fun error(text: String?, vararg args: Any?) = parent.error(prepare(text), *args)

    override fun error(text: String?, arg1: Any?, arg2: Any?) = parent.error(prepare(text), arg1, arg2)

    /**
     * The Throwable-typed parameter selects the parent's (String, Throwable) overload, so it is
     * logged as an exception rather than as a format argument.
     */
    override fun error(text: String?, throwable: Throwable?) = parent.error(prepare(text), throwable)

    /**
     * Marker overloads mirror the plain ones, with the marker passed first and unchanged.
     */
    override fun isErrorEnabled(marker: Marker?) = parent.isErrorEnabled(marker)

    override fun error(marker: Marker?, text: String?) = parent.error(marker, prepare(text))

    override fun error(marker: Marker?, text: String?, arg: Any?) = parent.error(marker, prepare(text), arg)

    override fun error(marker: Marker?, text: String?, arg1: Any?, arg2: Any?) = parent.error(marker, prepare(text), arg1, arg2)

    override fun error(marker: Marker?, text: String?, vararg args: Any?) = parent.error(marker, prepare(text), *args)

    override fun error(marker: Marker?, text: String?, throwable: Throwable?) = parent.error(marker, prepare(text), throwable)

    /**
     * The warn overloads repeat the error pattern: prepare the text, forward everything else.
     */
    override fun isWarnEnabled() = parent.isWarnEnabled

    override fun warn(text: String?) = parent.warn(prepare(text))

    override fun warn(text: String?, arg: Any?) = parent.warn(prepare(text), arg)

    override fun warn(text: String?, vararg args: Any?) = parent.warn(prepare(text), *args)

    override fun warn(text: String?, arg1: Any?, arg2: Any?) = parent.warn(prepare(text), arg1, arg2)

    override fun warn(text: String?, throwable: Throwable?) = parent.warn(prepare(text), throwable)

    override fun isWarnEnabled(marker: Marker?) = parent.isWarnEnabled(marker)

    override fun warn(marker: Marker?, text: String?) = parent.warn(marker, prepare(text))

    override fun warn(marker: Marker?, text: String?, arg: Any?) = parent.warn(marker, prepare(text), arg)

    override fun warn(marker: Marker?, text: String?, arg1: Any?, arg2: Any?) = parent.warn(marker, prepare(text), arg1, arg2)
    override fun warn(marker: Marker?, text: String?, vararg args: Any?) = parent.warn(marker, prepare(text), *args)

    override fun warn(marker: Marker?, text: String?, throwable: Throwable?) = parent.warn(marker, prepare(text), throwable)

    /**
     * The info overloads follow the same forwarding pattern.
     */
    override fun isInfoEnabled() = parent.isInfoEnabled

    override fun info(text: String?) = parent.info(prepare(text))

    override fun info(text: String?, arg: Any?) = parent.info(prepare(text), arg)

    override fun info(text: String?, vararg args: Any?) = parent.info(prepare(text), *args)

    override fun info(text: String?, arg1: Any?, arg2: Any?) = parent.info(prepare(text), arg1, arg2)

    override fun info(text: String?, throwable: Throwable?) = parent.info(prepare(text), throwable)

    override fun isInfoEnabled(marker: Marker?) = parent.isInfoEnabled(marker)

    override fun info(marker: Marker?, text: String?) = parent.info(marker, prepare(text))

    override fun info(marker: Marker?, text: String?, arg: Any?) = parent.info(marker, prepare(text), arg)

    override fun info(marker: Marker?, text: String?, arg1: Any?, arg2: Any?) = parent.info(marker, prepare(text), arg1, arg2)

    override fun info(marker: Marker?, text: String?, vararg args: Any?) = parent.info(marker, prepare(text), *args)

    override fun info(marker: Marker?, text: String?, throwable: Throwable?) = parent.info(marker, prepare(text), throwable)

    /**
     * The debug overloads follow the same forwarding pattern.
     */
    override fun isDebugEnabled() = parent.isDebugEnabled

    override fun debug(text: String?) = parent.debug(prepare(text))

    override fun debug(text: String?, arg: Any?) = parent.debug(prepare(text), arg)

    override fun debug(text: String?, vararg args: Any?) = parent.debug(prepare(text), *args)

    override fun debug(text: String?, arg1: Any?, arg2: Any?) = parent.debug(prepare(text), arg1, arg2)

    override fun debug(text: String?, throwable: Throwable?) = parent.debug(prepare(text), throwable)

    override fun isDebugEnabled(marker: Marker?) = parent.isDebugEnabled(marker)

    override fun debug(marker: Marker?, text: String?) = parent.debug(marker, prepare(text))

    override fun debug(marker: Marker?, text: String?, arg: Any?) = parent.debug(marker, prepare(text), arg)

    override fun debug(marker: Marker?, text: String?, arg1: Any?, arg2: Any?) = parent.debug(marker, prepare(text), arg1, arg2)

    override fun debug(marker: Marker?, text: String?, vararg args: Any?) = parent.debug(marker, prepare(text), *args)

    override fun debug(marker: Marker?, text: String?, throwable: Throwable?) = parent.debug(marker, prepare(text), throwable)

    /**
     * The trace overloads follow the same forwarding pattern, ending the set of all five levels.
     */
    override fun isTraceEnabled() = parent.isTraceEnabled

    override fun trace(text: String?) = parent.trace(prepare(text))

    override fun trace(text: String?, arg: Any?) = parent.trace(prepare(text), arg)

    override fun trace(text: String?, vararg args: Any?) = parent.trace(prepare(text), *args)

    override fun trace(text: String?, arg1: Any?, arg2: Any?) = parent.trace(prepare(text), arg1, arg2)

    override fun trace(text: String?, throwable: Throwable?) = parent.trace(prepare(text), throwable)

    override fun isTraceEnabled(marker: Marker?) = parent.isTraceEnabled(marker)

    override fun trace(marker: Marker?, text: String?) = parent.trace(marker, prepare(text))

    override fun trace(marker: Marker?, text: String?, arg: Any?) = parent.trace(marker, prepare(text), arg)

    override fun trace(marker: Marker?, text: String?, arg1: Any?, arg2: Any?) = parent.trace(marker, prepare(text), arg1, arg2)

    /**
     * As at every level, the spread keeps each vararg element a separate argument for the parent.
     */
    override fun trace(marker: Marker?, text: String?, vararg args: Any?) = parent.trace(marker, prepare(text), *args)

    override fun trace(marker: Marker?, text: String?, throwable: Throwable?) = parent.trace(marker, prepare(text), throwable)
}
