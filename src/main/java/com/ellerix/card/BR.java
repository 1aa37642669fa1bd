/*
 * Integer ids for the bindable properties the layouts use; data binding reports which property
 * changed by passing one of these ids.
 */
package com.ellerix.card;

public class BR {
  /**
   * Zero stands for every property at once, so listeners refresh all bindings.
   */
  public static final int _all = 0;

  public static final int accordionTitle = 1;

  public static final int contentDescription = 2;

  public static final int contentName = 3;

  public static final int contentTitle = 4;

  public static final int contentValue = 5;

  public static final int index = 6;

  public static final int isChecked = 7;

  public static final int notificationType = 8;

  public static final int paymentInfoType = 9;

  public static final int usageDetailPaymentDetailInfo = 10;

  public static final int viewModel = 11;
}
