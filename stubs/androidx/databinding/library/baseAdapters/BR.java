// Stands in for the BR class that the data-binding compiler writes for the adapters library; it holds
// the same ids as me.talvalio.sovs.BR and me.talvalio.sovs.base.BR.
package androidx.databinding.library.baseAdapters;

public class BR {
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
