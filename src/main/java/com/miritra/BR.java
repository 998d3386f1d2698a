package com.miritra;

/**
 * Ids of the bindable variables; the values must match InnerBrLookup in DataBinderMapperImpl and
 * the numbers the binding implementations use in setVariable and notifyPropertyChanged.
 */
public class BR {
  /**
   * Id 0 stands for every variable at once, so a change notified under it rebinds all of them.
   */
  public static final int _all = 0;

  public static final int description = 1;

  public static final int game = 2;

  public static final int image = 3;

  public static final int isFromHome = 4;

  public static final int isLoading = 5;

  public static final int professorQuote = 6;

  public static final int showButton = 7;

  public static final int title = 8;

  public static final int viewModel = 9;
}
