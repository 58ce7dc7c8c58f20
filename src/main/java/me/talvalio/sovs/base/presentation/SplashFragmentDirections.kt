/*
 * Builds the argument-less navigation action from the splash screen to the tutorial, using the
 * same action id that SplashFragment navigates with directly.
 */
package me.talvalio.sovs.base.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import me.talvalio.sovs.base.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_tutorialFragment)
  }
}
