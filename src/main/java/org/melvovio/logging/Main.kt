package org.melvovio.logging

object Main {

    @JvmStatic
    fun main(args: Array<String>) {

    }
}
