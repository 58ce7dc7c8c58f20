/*
 * Chooses splash artwork from the running package name: names starting with me.talvalio.sovs2 get
 * the second drawable set, and all others the first. The same package check exists on both the
 * companion and the instance. A shared instance is available through getInstance.
 */
package me.talvalio.sovs.base.utils

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.SOVSApplication

class PackageUtil {
    companion object{

        private var INSTANCE : PackageUtil? = null

        /**
         * The instance is created on the first call, and that same one is returned afterwards.
         */
        fun getInstance() : PackageUtil{
            if(INSTANCE == null){
                INSTANCE = PackageUtil()
            }
            return INSTANCE!!
        }

        /**
         * Any package name starting with "me.talvalio.sovs2" counts as SOVS2.
         */
        fun isSOVS2():Boolean{
            return SOVSApplication.instance.packageName.startsWith("me.talvalio.sovs2")
        }
    }

    fun isSOVS2():Boolean{
        return SOVSApplication.instance.packageName.startsWith("me.talvalio.sovs2")
    }

    fun splashLogo(): Int{
        return if(isSOVS2()) R.drawable.splash2 else R.drawable.splash1
    }

    fun splashBackground(): Int{
        return if(isSOVS2()) R.drawable.splash_background2 else R.drawable.splash_background1
    }

}
