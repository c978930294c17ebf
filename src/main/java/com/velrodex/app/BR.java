package com.velrodex.app;

/**
 * Binding-variable ids of the app's data-bound layouts. The numbers are the ones the binding
 * classes, DataBinderMapperImpl's InnerBrLookup and the screens use as literals.
 */
public class BR {
  /**
   * Id 0 stands for every property at once; notifying it refreshes all bindings.
   */
  public static final int _all = 0;

  public static final int congratsMessage = 1;

  public static final int country = 2;

  public static final int includeViewModel = 3;

  public static final int itemData = 4;

  public static final int position = 5;

  public static final int viewModel = 6;
}
