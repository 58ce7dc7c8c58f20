/*
 * Builds the navigation action from the edit screen to the cut screen, with only the action id and
 * no arguments.
 */
package me.talvalio.sovs.base.presentation.album.edit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import me.talvalio.sovs.base.R

class EditFragmentDirections private constructor() {
    companion object {
        fun actionEditFragmentToCutFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_editFragment_to_cutFragment)
        }
    }
}
