/*
 * Integer ids for the data-binding variable names; each number here matches the id-to-name table
 * in DataBinderMapperImpl.InnerBrLookup, where, for example, 10 maps back to "vm".
 */
package me.talvalio.sovs;

public class BR {
  /**
   * Id 0 is the "_all" entry, the first key in the mapper's id-to-name table.
   */
  public static final int _all = 0;

  public static final int albumItem = 13;

  public static final int albumVm = 3;

  public static final int body = 7;

  public static final int editVm = 8;

  public static final int filterItem = 2;

  public static final int galleryItem = 12;

  public static final int imageRes = 5;

  public static final int item = 1;

  public static final int packageUtil = 4;

  public static final int silhouetteButton = 9;

  public static final int silhouetteItem = 14;

  public static final int storeUtil = 11;

  public static final int title = 6;

  public static final int vm = 10;
}
