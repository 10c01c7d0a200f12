/*
 * Declares the inject method that supplies a MiddleActivity's dependencies.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.MiddleActivity;

public interface MiddleInjector {
    void inject(MiddleActivity activity);
}
