/*
 * Runs Main.main with System.err sent to a buffer and checks the log lines it writes there.
 */
package org.melvovio.logging

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class MainTest {

    @Test
    fun `main logs the example lines`() {
        val err = System.err
        val output = ByteArrayOutputStream()
        System.setErr(PrintStream(output, true))
        try {
            Main.main(emptyArray())
        } finally {
            // Restoring in finally means a throwing main cannot leave later tests writing into the
            // buffer.
            System.setErr(err)
        }
        // Only lines containing " - " count as log lines, and each is cut at its first "] " so the
        // comparison starts at the level.
        val lines = output.toString().lines().filter { " - " in it }.map { it.substringAfter("] ") }
        assertEquals(
            listOf(
                "INFO org.melvovio.logging.Main - [a, b]",
                "WARN example - something went wrong",
                "INFO org.melvovio.logging.Main - [x] a 1",
            ),
            lines,
        )
        // The exception text is checked in the whole output because its lines are filtered out
        // above.
        assertTrue("java.lang.IllegalStateException: example" in output.toString())
    }
}
