/*
 * Turns layout resource ids into binding objects for five camera and silhouette layouts.
 * getDataBinder maps the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to
 * 5, checks that the root view's tag is the exact expected string, and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns BR numbers into variable names. collectDependencies returns two more
 * mappers: the androidx base-adapters mapper and the one in the base package.
 */
package me.talvalio.sovs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.talvalio.sovs.databinding.CameraAdditiveBindingImpl;
import me.talvalio.sovs.databinding.CameraBottomBindingImpl;
import me.talvalio.sovs.databinding.CameraTabBindingImpl;
import me.talvalio.sovs.databinding.FragmentCameraBindingImpl;
import me.talvalio.sovs.databinding.ItemSilhouetteBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_CAMERAADDITIVE = 1;

  private static final int LAYOUT_CAMERABOTTOM = 2;

  private static final int LAYOUT_CAMERATAB = 3;

  private static final int LAYOUT_FRAGMENTCAMERA = 4;

  private static final int LAYOUT_ITEMSILHOUETTE = 5;

  /**
   * Filled once by the static block below, with one entry per local code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.R.layout.camera_additive, LAYOUT_CAMERAADDITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.R.layout.camera_bottom, LAYOUT_CAMERABOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.R.layout.camera_tab, LAYOUT_CAMERATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.talvalio.sovs.R.layout.item_silhouette, LAYOUT_ITEMSILHOUETTE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id outside the five, this yields 0, the test fails, and the method returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is treated as an error, not as "no binding".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAADDITIVE: {
          // The tag must equal this string exactly; any other tag, even one that differs only in
          // its suffix, throws an IllegalArgumentException that includes the tag it received.
          if("layout/camera_additive_0".equals(tag)) {
            return new CameraAdditiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_additive is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERABOTTOM: {
          if("layout/camera_bottom_0".equals(tag)) {
            return new CameraBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERATAB: {
          if("layout/camera_tab_0".equals(tag)) {
            return new CameraTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSILHOUETTE: {
          if("layout/item_silhouette_0".equals(tag)) {
            return new ItemSilhouetteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_silhouette is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup happens.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view still needs a tag, but no case builds a binding here, so
    // the method returns null once the check passes.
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
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // Looks up the same tag strings that getDataBinder accepts. For example, "layout/camera_tab_0"
    // gives R.layout.camera_tab.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 14.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the base-package mapper, whose BR class uses the same numbers.
    result.add(new me.talvalio.sovs.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys must match the BR constants. For example, 14 gives "silhouetteItem", matching
     * BR.silhouetteItem = 14.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * Sized for the five tags, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/camera_additive_0", me.talvalio.sovs.R.layout.camera_additive);
      sKeys.put("layout/camera_bottom_0", me.talvalio.sovs.R.layout.camera_bottom);
      sKeys.put("layout/camera_tab_0", me.talvalio.sovs.R.layout.camera_tab);
      sKeys.put("layout/fragment_camera_0", me.talvalio.sovs.R.layout.fragment_camera);
      sKeys.put("layout/item_silhouette_0", me.talvalio.sovs.R.layout.item_silhouette);
    }
  }
}
