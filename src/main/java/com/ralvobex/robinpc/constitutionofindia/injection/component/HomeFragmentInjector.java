/*
 * Declares the single entry point that fills a HomeFragment's injected members.
 */
package com.ralvobex.robinpc.constitutionofindia.injection.component;

import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.HomeFragment;

public interface HomeFragmentInjector {

    void inject(HomeFragment homeFragment);

}
