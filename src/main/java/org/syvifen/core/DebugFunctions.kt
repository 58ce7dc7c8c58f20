/*
 * Untagged calls forward with the tag DEBUG to the tagged form, whose body is empty.
 */
package org.syvifen.core

inline fun debugE(message: Any?) {
    debugE("DEBUG", message)
}

inline fun debugE(tag: String, message: Any?) {
}
