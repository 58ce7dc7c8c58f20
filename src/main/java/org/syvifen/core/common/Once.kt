/*
 * Wraps a value so getContentIfNotHandled hands it out once, then null; peekContent reads it
 * regardless of that flag.
 */
package org.syvifen.core.common

open class Once<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent() = content
}
