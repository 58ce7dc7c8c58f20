/*
 * Navigation directions for the tutorial screen, with a single argument-free action leading to the
 * height screen.
 */
package me.talvalio.sovs.base.presentation.tutorial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.talvalio.sovs.base.R

class TutorialFragmentDirections private constructor() {
  companion object {
    fun actionTutorialFragmentToHeightFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tutorialFragment_to_heightFragment)
  }
}
