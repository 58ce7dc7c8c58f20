/*
 * Builds the NavDirections for the album-to-edit action, putting transitionName into the argument
 * bundle. The private constructor leaves the companion factory as the only way to get an instance.
 */
package me.talvalio.sovs.base.presentation.album

import android.os.Bundle
import androidx.navigation.NavDirections
import me.talvalio.sovs.base.R

class AlbumFragmentDirections private constructor() {
  companion object {
    fun actionAlbumFragmentToEditFragment(transitionName: String): NavDirections =
        ActionAlbumFragmentToEditFragment(transitionName)
  }

  private data class ActionAlbumFragmentToEditFragment(
    val transitionName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_albumFragment_to_editFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must match the argument name the destination reads.
      result.putString("transitionName", this.transitionName)
      return result
    }
  }
}
