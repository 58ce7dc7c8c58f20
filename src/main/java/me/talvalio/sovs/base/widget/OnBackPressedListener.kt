/*
 * Declares one back-press callback that returns a Boolean to its caller.
 */
package me.talvalio.sovs.base.widget

public interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
