package org.melvovio.logging

import org.slf4j.event.Level

object Main {

    /**
     * The library's example: a class logger, a named logger, a non-String message, a level given
     * as a value, and a PrepareMessageLogger that puts a prefix before each format text.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        val logger = logger<Main>()
        logger.info(message = listOf("a", "b"))
        logger(name = "example").log(
            level = Level.WARN,
            message = "something went wrong",
            throwable = IllegalStateException("example"),
        )
        val prefixed = object : PrepareMessageLogger(parent = logger) {
            override fun prepareMessage(text: String) = "[x] $text"
        }
        prefixed.info("a {}", 1)
    }
}
