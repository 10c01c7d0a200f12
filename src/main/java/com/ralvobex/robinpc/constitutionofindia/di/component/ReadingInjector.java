/*
 * Declares the inject method that supplies a ReadingActivity's dependencies.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingActivity;

public interface ReadingInjector {
    void inject(ReadingActivity activity);
}
