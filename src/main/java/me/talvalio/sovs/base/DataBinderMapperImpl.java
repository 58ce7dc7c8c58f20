/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for 26
 * layouts, and answers the reverse and name lookups asked of a mapper. getDataBinder converts the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 26, switches on it,
 * checks the root view's tag and builds that layout's BindingImpl. getLayoutId maps a tag string
 * back to the resource id through InnerLayoutIdLookup, and convertBrIdToString maps a variable id
 * to its name through InnerBrLookup. The resource-id table, the switch and the tag table must list
 * the same layouts with the same tag strings.
 */
package me.talvalio.sovs.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.talvalio.sovs.base.databinding.AlbumAdjustmentBindingImpl;
import me.talvalio.sovs.base.databinding.AlbumSeekbarBindingImpl;
import me.talvalio.sovs.base.databinding.CameraAngleBindingImpl;
import me.talvalio.sovs.base.databinding.CameraBaseBindingImpl;
import me.talvalio.sovs.base.databinding.CameraFilterBindingImpl;
import me.talvalio.sovs.base.databinding.CameraMoreBindingImpl;
import me.talvalio.sovs.base.databinding.CameraTopBindingImpl;
import me.talvalio.sovs.base.databinding.FragmentAlbumBindingImpl;
import me.talvalio.sovs.base.databinding.FragmentCutBindingImpl;
import me.talvalio.sovs.base.databinding.FragmentDetailBindingImpl;
import me.talvalio.sovs.base.databinding.FragmentEditBindingImpl;
import me.talvalio.sovs.base.databinding.FragmentHeightBindingImpl;
import me.talvalio.sovs.base.databinding.FragmentLanguageBindingImpl;
import me.talvalio.sovs.base.databinding.FragmentSettingBindingImpl;
import me.talvalio.sovs.base.databinding.FragmentSplashBindingImpl;
import me.talvalio.sovs.base.databinding.FragmentTutorialBindingImpl;
import me.talvalio.sovs.base.databinding.FragmentTutorialContentBindingImpl;
import me.talvalio.sovs.base.databinding.ItemAlbumBindingImpl;
import me.talvalio.sovs.base.databinding.ItemEditPictureBindingImpl;
import me.talvalio.sovs.base.databinding.ItemFilterBindingImpl;
import me.talvalio.sovs.base.databinding.ItemFilterAlbumBindingImpl;
import me.talvalio.sovs.base.databinding.ItemGalleryBindingImpl;
import me.talvalio.sovs.base.databinding.ItemHeightBindingImpl;
import me.talvalio.sovs.base.databinding.ItemLanguageBindingImpl;
import me.talvalio.sovs.base.databinding.TutorialBackgroundFloatingBindingImpl;
import me.talvalio.sovs.base.databinding.TutorialFloatingBindingImpl;

/**
 * Maps the base module's layouts to binding classes. Unknown input gives null or 0 so the other
 * mappers can handle it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not own. Each value must be unique and must
   * match exactly one case in the switch below.
   */
  private static final int LAYOUT_ALBUMADJUSTMENT = 1;

  private static final int LAYOUT_ALBUMSEEKBAR = 2;

  private static final int LAYOUT_CAMERAANGLE = 3;

  private static final int LAYOUT_CAMERABASE = 4;

  private static final int LAYOUT_CAMERAFILTER = 5;

  private static final int LAYOUT_CAMERAMORE = 6;

  private static final int LAYOUT_CAMERATOP = 7;

  private static final int LAYOUT_FRAGMENTALBUM = 8;

  private static final int LAYOUT_FRAGMENTCUT = 9;

  private static final int LAYOUT_FRAGMENTDETAIL = 10;

  private static final int LAYOUT_FRAGMENTEDIT = 11;

  private static final int LAYOUT_FRAGMENTHEIGHT = 12;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 13;

  private static final int LAYOUT_FRAGMENTSETTING = 14;

  private static final int LAYOUT_FRAGMENTSPLASH = 15;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 16;

  private static final int LAYOUT_FRAGMENTTUTORIALCONTENT = 17;

  private static final int LAYOUT_ITEMALBUM = 18;

  private static final int LAYOUT_ITEMEDITPICTURE = 19;

  private static final int LAYOUT_ITEMFILTER = 20;

  private static final int LAYOUT_ITEMFILTERALBUM = 21;

  private static final int LAYOUT_ITEMGALLERY = 22;

  private static final int LAYOUT_ITEMHEIGHT = 23;

  private static final int LAYOUT_ITEMLANGUAGE = 24;

  private static final int LAYOUT_TUTORIALBACKGROUNDFLOATING = 25;

  private static final int LAYOUT_TUTORIALFLOATING = 26;

  /**
   * Maps each R.layout id of this module to its local number. The capacity of 26 equals the number
   * of puts in the static block, so the array does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Runs once when the class is initialised, so every getDataBinder call sees the full table.
    // Adding a layout takes a new constant, a put here, a case in the switch and a tag entry in
    // InnerLayoutIdLookup; missing any one of these breaks that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.album_adjustment, LAYOUT_ALBUMADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.album_seekbar, LAYOUT_ALBUMSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.camera_angle, LAYOUT_CAMERAANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.camera_base, LAYOUT_CAMERABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.camera_filter, LAYOUT_CAMERAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.camera_more, LAYOUT_CAMERAMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.camera_top, LAYOUT_CAMERATOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.fragment_cut, LAYOUT_FRAGMENTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.fragment_edit, LAYOUT_FRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.fragment_tutorial_content, LAYOUT_FRAGMENTTUTORIALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.item_edit_picture, LAYOUT_ITEMEDITPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.item_filter_album, LAYOUT_ITEMFILTERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.item_height, LAYOUT_ITEMHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.tutorial_background_floating, LAYOUT_TUTORIALBACKGROUNDFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.base.R.layout.tutorial_floating, LAYOUT_TUTORIALFLOATING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_height gives 12, which selects the FragmentHeightBindingImpl
    // case. A resource id that is not a key gives 0, so the whole block is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case compares it with the fixed string for
      // its layout. A root view with no tag cannot be matched, so it fails with an exception
      // rather than returning null the way an unknown layout does.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALBUMADJUSTMENT: {
          // Calling equals on the literal keeps a non-String tag from throwing here; such a tag
          // just fails to match and reaches the throw below. The expected string includes the _0
          // suffix, so a root view tagged for another layout is rejected.
          if("layout/album_adjustment_0".equals(tag)) {
            return new AlbumAdjustmentBindingImpl(component, view);
          }
          // A known layout id with the wrong tag is an error, not a miss. The message names the
          // layout and shows the tag that was actually found.
          throw new IllegalArgumentException("The tag for album_adjustment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMSEEKBAR: {
          if("layout/album_seekbar_0".equals(tag)) {
            return new AlbumSeekbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAANGLE: {
          if("layout/camera_angle_0".equals(tag)) {
            return new CameraAngleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_angle is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERABASE: {
          if("layout/camera_base_0".equals(tag)) {
            return new CameraBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_base is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAFILTER: {
          if("layout/camera_filter_0".equals(tag)) {
            return new CameraFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAMORE: {
          if("layout/camera_more_0".equals(tag)) {
            return new CameraMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_more is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERATOP: {
          if("layout/camera_top_0".equals(tag)) {
            return new CameraTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUM: {
          if("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUT: {
          if("layout/fragment_cut_0".equals(tag)) {
            return new FragmentCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDIT: {
          if("layout/fragment_edit_0".equals(tag)) {
            return new FragmentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIGHT: {
          if("layout/fragment_height_0".equals(tag)) {
            return new FragmentHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALCONTENT: {
          if("layout/fragment_tutorial_content_0".equals(tag)) {
            return new FragmentTutorialContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPICTURE: {
          if("layout/item_edit_picture_0".equals(tag)) {
            return new ItemEditPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERALBUM: {
          if("layout/item_filter_album_0".equals(tag)) {
            return new ItemFilterAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEIGHT: {
          if("layout/item_height_0".equals(tag)) {
            return new ItemHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_height is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALBACKGROUNDFLOATING: {
          if("layout/tutorial_background_floating_0".equals(tag)) {
            return new TutorialBackgroundFloatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_background_floating is invalid. Received: " + tag);
        }
        // This is the last of 26 cases, one for each value 1 to 26 the table can return, so for
        // any positive local number the switch either returns a binding or throws.
        case  LAYOUT_TUTORIALFLOATING: {
          if("layout/tutorial_floating_0".equals(tag)) {
            return new TutorialFloatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_floating is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in the table and the local number is 0, because
    // every positive number from the table has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view whose tag could be read, so the method returns null
    // before it consults the table.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the presence of the first view's tag is checked and its value is
    // not compared. Afterwards the method returns null for every layout, so this overload builds
    // no binding for any of these layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the tag table is built on
    // the first getLayoutId call and not when this mapper loads. Example:
    // "layout/fragment_height_0" yields R.layout.fragment_height. "layout/fragment_height_1" is
    // not a key, so the map returns null and the ternary turns that into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 14 return their names; for example, 10 gives "vm" and 2 gives "filterItem". Any
    // other id returns null, because SparseArray.get yields null for a missing key. The table is
    // filled on its first use, like the tag table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the library's base-adapters one, created anew on each
    // call. The capacity of 1 matches that single add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for variable ids, keyed 0 to 14, where id 0 is named _all. The capacity of 16 covers the
   * 15 entries. Keeping the table in a nested class means it is built only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "filterItem");
      sKeys.put(3, "albumVm");
      sKeys.put(4, "packageUtil");
      sKeys.put(5, "imageRes");
      sKeys.put(6, "title");
      sKeys.put(7, "body");
      sKeys.put(8, "editVm");
      sKeys.put(9, "silhouetteButton");
      sKeys.put(10, "vm");
      sKeys.put(11, "storeUtil");
      sKeys.put(12, "galleryItem");
      sKeys.put(13, "albumItem");
      sKeys.put(14, "silhouetteItem");
    }
  }

  /**
   * Maps a tag string to a resource id, the reverse of the check in getDataBinder. Each key is the
   * same "layout/<name>_0" string that a case there accepts, and each value is the resource id
   * that INTERNAL_LAYOUT_ID_LOOKUP maps to that case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // A missing or misspelled key here makes getLayoutId return 0 for that layout, while
      // getDataBinder still accepts the layout by resource id.
      sKeys.put("layout/album_adjustment_0", me.talvalio.sovs.base.R.layout.album_adjustment);
      sKeys.put("layout/album_seekbar_0", me.talvalio.sovs.base.R.layout.album_seekbar);
      sKeys.put("layout/camera_angle_0", me.talvalio.sovs.base.R.layout.camera_angle);
      sKeys.put("layout/camera_base_0", me.talvalio.sovs.base.R.layout.camera_base);
      sKeys.put("layout/camera_filter_0", me.talvalio.sovs.base.R.layout.camera_filter);
      sKeys.put("layout/camera_more_0", me.talvalio.sovs.base.R.layout.camera_more);
      sKeys.put("layout/camera_top_0", me.talvalio.sovs.base.R.layout.camera_top);
      sKeys.put("layout/fragment_album_0", me.talvalio.sovs.base.R.layout.fragment_album);
      sKeys.put("layout/fragment_cut_0", me.talvalio.sovs.base.R.layout.fragment_cut);
      sKeys.put("layout/fragment_detail_0", me.talvalio.sovs.base.R.layout.fragment_detail);
      sKeys.put("layout/fragment_edit_0", me.talvalio.sovs.base.R.layout.fragment_edit);
      sKeys.put("layout/fragment_height_0", me.talvalio.sovs.base.R.layout.fragment_height);
      sKeys.put("layout/fragment_language_0", me.talvalio.sovs.base.R.layout.fragment_language);
      sKeys.put("layout/fragment_setting_0", me.talvalio.sovs.base.R.layout.fragment_setting);
      sKeys.put("layout/fragment_splash_0", me.talvalio.sovs.base.R.layout.fragment_splash);
      sKeys.put("layout/fragment_tutorial_0", me.talvalio.sovs.base.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorial_content_0", me.talvalio.sovs.base.R.layout.fragment_tutorial_content);
      sKeys.put("layout/item_album_0", me.talvalio.sovs.base.R.layout.item_album);
      sKeys.put("layout/item_edit_picture_0", me.talvalio.sovs.base.R.layout.item_edit_picture);
      sKeys.put("layout/item_filter_0", me.talvalio.sovs.base.R.layout.item_filter);
      sKeys.put("layout/item_filter_album_0", me.talvalio.sovs.base.R.layout.item_filter_album);
      sKeys.put("layout/item_gallery_0", me.talvalio.sovs.base.R.layout.item_gallery);
      sKeys.put("layout/item_height_0", me.talvalio.sovs.base.R.layout.item_height);
      sKeys.put("layout/item_language_0", me.talvalio.sovs.base.R.layout.item_language);
      sKeys.put("layout/tutorial_background_floating_0", me.talvalio.sovs.base.R.layout.tutorial_background_floating);
      sKeys.put("layout/tutorial_floating_0", me.talvalio.sovs.base.R.layout.tutorial_floating);
    }
  }
}
