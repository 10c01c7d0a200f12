/*
 * Immutable pair of a required title and an optional subtitle. The constructor throws on a null
 * title. equals is not overridden, so two pairs compare by identity.
 */
package com.ralvobex.robinpc.constitutionofindia.model;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class TitlePair {
  private final String title;
  private final String subtitle;

  public TitlePair(String title, String subtitle) {
    Intrinsics.checkParameterIsNotNull(title, "title");
    this.title = title;
    this.subtitle = subtitle;
  }

  public final String getSubtitle() {
    return subtitle;
  }

  public final String getTitle() {
    return title;
  }
}
