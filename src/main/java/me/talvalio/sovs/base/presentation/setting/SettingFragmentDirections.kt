/*
 * Builds the NavDirections for every action leaving the settings screen, through factory methods
 * on the companion object. Tutorial, height and language are argument-free actions built with
 * ActionOnlyNavDirections. Term of use, license and policy each carry an Int "contentType" bundle
 * argument with defaults of 0, 2 and 1. SettingFragment navigates by bare action id, so these
 * arguments are supplied only when these factories are used.
 */
package me.talvalio.sovs.base.presentation.setting

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.talvalio.sovs.base.R

/**
 * The private constructor means the class is never instantiated, and only the companion methods
 * are reachable.
 */
class SettingFragmentDirections private constructor() {
    private data class ActionSettingFragmentToTermOfUseFragment(val contentType: Int = 0) :
        NavDirections {
        /**
         * A fresh Bundle is built on each call under the key "contentType", which the destination
         * must read using the same name.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            this.putInt("contentType", contentType)
        }

        override fun getActionId() = R.id.action_settingFragment_to_termOfUseFragment
    }

    /**
     * Has the same shape as the term-of-use direction, and only the default value 2 and the action
     * id differ.
     */
    private data class ActionSettingFragmentToLicenseFragment(val contentType: Int = 2) :
        NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            this.putInt("contentType", contentType)
        }

        override fun getActionId() = R.id.action_settingFragment_to_licenseFragment
    }

    private data class ActionSettingFragmentToPolicyFragment(val contentType: Int = 1) :
        NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            this.putInt("contentType", contentType)
        }

        override fun getActionId() = R.id.action_settingFragment_to_policyFragment
    }

    companion object {
        fun actionSettingFragmentToTutorialFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_tutorialFragment2)

        fun actionSettingFragmentToHeightFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_heightFragment2)

        /**
         * The parameter default repeats the data class default, so calling with no argument yields
         * contentType 0.
         */
        fun actionSettingFragmentToTermOfUseFragment(contentType: Int = 0): NavDirections =
            ActionSettingFragmentToTermOfUseFragment(contentType)

        fun actionSettingFragmentToLicenseFragment(contentType: Int = 2): NavDirections =
            ActionSettingFragmentToLicenseFragment(contentType)

        fun actionSettingFragmentToPolicyFragment(contentType: Int = 1): NavDirections =
            ActionSettingFragmentToPolicyFragment(contentType)

        fun actionSettingFragmentToLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_languageFragment)
    }

}
