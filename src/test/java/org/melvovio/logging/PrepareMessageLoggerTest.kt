/*
 * Tests PrepareMessageLogger against a relaxed parent mock, using a subclass whose prepareMessage
 * adds "[x] ". The tests check three things: message text is rewritten before it reaches the
 * parent, null text skips the rewrite, and name and enabled checks come straight from the parent.
 */
package org.melvovio.logging

import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.fail
import org.junit.jupiter.api.Test
import org.slf4j.Logger
import org.slf4j.Marker
import org.slf4j.MarkerFactory

class PrepareMessageLoggerTest {

    private val parent = mockk<Logger>(relaxed = true)
    private val prefixed = object : PrepareMessageLogger(parent = parent) {
        override fun prepareMessage(text: String) = "[x] $text"
    }
    private val levels = listOf("error", "warn", "info", "debug", "trace")

    /**
     * Every logging overload of every level, called through the Logger interface, so that a
     * branch handing its call to another level or overload fails here.
     */
    @Test
    fun `each logging method hands the parent the prepared text and the rest unchanged`() {
        val marker = MarkerFactory.getMarker("m")
        val throwable = IllegalStateException()
        // Reflection picks every level method that takes a String. The count of 50 makes any added
        // or lost overload fail the test.
        val methods = Logger::class.java.methods.filter { it.name in levels && String::class.java in it.parameterTypes }
        assertEquals(50, methods.size)
        methods.forEach { method ->
            val args = method.parameterTypes.mapIndexed { index, type ->
                when (type) {
                    Marker::class.java -> marker
                    String::class.java -> "a {}"
                    Throwable::class.java -> throwable
                    Array<Any>::class.java -> arrayOf<Any?>(1, 2, 3)
                    else -> index
                }
            }
            method.invoke(prefixed, *args.toTypedArray())
            // Only the text argument should differ between what is passed in and what the parent
            // receives.
            val expected = args.map { if (it == "a {}") "[x] a {}" else it }
            verify(exactly = 1) { method.invoke(parent, *expected.toTypedArray()) }
        }
    }

    @Test
    fun `null text reaches the parent as null without prepareMessage`() {
        val failing = object : PrepareMessageLogger(parent = parent) {
            // fail throws, so any call to prepareMessage here ends the test.
            override fun prepareMessage(text: String) = fail<String>("prepareMessage called for null text")
        }
        // Calls warn(String, Object) with null text.
        failing.warn(null, 1)
        verify { parent.warn(null, 1) }
    }

    @Test
    fun `name and level checks come from the parent`() {
        // Unstubbed boolean checks on the relaxed mock return false, so only the stubbed checks
        // read true.
        every { parent.name } returns "parent"
        every { parent.isWarnEnabled } returns true
        // This stubs only the Marker form, so plain isDebugEnabled stays false while
        // isDebugEnabled(null) is true.
        every { parent.isDebugEnabled(any()) } returns true
        assertEquals("parent", prefixed.name)
        val levelChecks = with(prefixed) { listOf(isErrorEnabled, isWarnEnabled, isInfoEnabled, isDebugEnabled, isTraceEnabled) }
        assertEquals(listOf(false, true, false, false, false), levelChecks)
        val markerChecks = with(prefixed) {
            listOf(isErrorEnabled(null), isWarnEnabled(null), isInfoEnabled(null), isDebugEnabled(null), isTraceEnabled(null))
        }
        assertEquals(listOf(false, false, false, true, false), markerChecks)
    }
}
