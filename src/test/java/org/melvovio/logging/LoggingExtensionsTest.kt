/*
 * Checks the two logger factory helpers: the class form takes the class's full name, and the name
 * form takes the given string.
 */
package org.melvovio.logging

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LoggingExtensionsTest {

    @Test
    fun `logger of a class carries the class name`() =
        assertEquals(LoggingExtensionsTest::class.java.name, logger<LoggingExtensionsTest>().name)

    @Test
    fun `logger by name carries that name`() = assertEquals("orders", logger(name = "orders").name)
}
