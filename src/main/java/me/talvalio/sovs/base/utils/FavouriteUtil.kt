/*
 * Favourites are kept as Gson JSON in the preference store sp, in two forms: a list of drawable
 * ids under "favourite" and an id-to-id map under Constant.KEY_FAVOURITE_V2_KEY. Each update reads
 * the stored collection, toggles one entry and writes the whole collection back. When nothing is
 * stored, the readers seed the result with R.drawable.none_margin, so an empty store still returns
 * one entry.
 */
package me.talvalio.sovs.base.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.sp
import org.syvifen.core.common.Constant
import org.syvifen.core.data.SilhouetteItem

class FavouriteUtil {
    companion object {
        /**
         * This toggles membership: item.resId is added if absent and removed if present. On an
         * empty store, the first toggle adds to the seeded none_margin list, and that seed then
         * gets saved as well.
         */
        fun updateFavourite(item : SilhouetteItem){
            val favourites = getFavourites()
            if(!favourites.contains(item.resId)){
                favourites.add(item.resId)
            }else{
                favourites.remove(item.resId)
            }

            val json = Gson().toJson(favourites)
            sp.putString("favourite",json)
        }

        fun getFavourites() : ArrayList<Int>{
            val json = sp.getString("favourite")
            return if(!TextUtils.isEmpty(json)){
                Gson().fromJson<ArrayList<Int>>(json,object : TypeToken<ArrayList<Int>>(){}.type)
            }else{
                val arr = ArrayList<Int>()
                arr.add(R.drawable.none_margin)
                return arr
            }
        }

        /**
         * This toggles by key: an absent first is stored mapped to second, while a present first
         * is removed whatever second is. LinkedHashMap keeps the order of insertion.
         */
        fun updateFavouriteV2(first: Int, second: Int) {
            val favourites = getFavouritesV2()
            if(!favourites.containsKey(first)){
                favourites[first] = second
            }else{
                favourites.remove(first)
            }

            val json = Gson().toJson(favourites)
            sp.putString(Constant.KEY_FAVOURITE_V2_KEY,json)
        }


        fun getFavouritesV2() : LinkedHashMap<Int, Int>{
            val json = sp.getString(Constant.KEY_FAVOURITE_V2_KEY)
            return if(!TextUtils.isEmpty(json)){
                Gson().fromJson<LinkedHashMap<Int, Int>>(json,object : TypeToken<LinkedHashMap<Int, Int>>(){}.type)
            }else{
                val favourites = LinkedHashMap<Int,Int>()
                favourites[R.drawable.none_margin] = R.drawable.none_margin
                return favourites
            }

        }



    }
}
