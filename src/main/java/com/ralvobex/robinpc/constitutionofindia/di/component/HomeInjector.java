/*
 * Declares the inject method that supplies a HomeActivity's dependencies.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import com.ralvobex.robinpc.constitutionofindia.ui.home.HomeActivity;

public interface HomeInjector {

  void inject(HomeActivity activity);
}
