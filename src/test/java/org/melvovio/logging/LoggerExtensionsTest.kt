/*
 * Tests the logging extension functions on an SLF4J Logger against a relaxed mock that records
 * calls. Both tests pass a list as the message and share verifyEachLevelLogged, which expects the
 * list's text form and the same throwable at each level.
 */
package org.melvovio.logging

import io.mockk.mockk
import io.mockk.verify
import org.junit.jupiter.api.Test
import org.slf4j.Logger
import org.slf4j.event.Level

class LoggerExtensionsTest {

    private val logger = mockk<Logger>(relaxed = true)
    private val message = listOf(1, 2)
    private val throwable = IllegalStateException()

    /**
     * exactly = 1 applies to each call in the block. "[1, 2]" is how listOf(1, 2) prints.
     */
    private fun verifyEachLevelLogged() = verify(exactly = 1) {
        logger.error("[1, 2]", throwable)
        logger.warn("[1, 2]", throwable)
        logger.info("[1, 2]", throwable)
        logger.debug("[1, 2]", throwable)
        logger.trace("[1, 2]", throwable)
    }

    @Test
    fun `log reaches the method of the given level`() {
        // Level.values() gives the five SLF4J levels, so each level's method should see one call.
        Level.values().forEach { logger.log(level = it, message = message, throwable = throwable) }
        verifyEachLevelLogged()
    }

    @Test
    fun `level extensions log a non-String message at their level`() {
        logger.error(message, throwable)
        logger.warn(message, throwable)
        logger.info(message, throwable)
        logger.debug(message, throwable)
        logger.trace(message, throwable)
        verifyEachLevelLogged()
    }
}
