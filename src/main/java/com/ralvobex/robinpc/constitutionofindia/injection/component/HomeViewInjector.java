/*
 * Declares the single entry point that fills a HomeView's injected members.
 */
package com.ralvobex.robinpc.constitutionofindia.injection.component;

import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeView;

public interface HomeViewInjector {

    void inject(HomeView homeView);

}
