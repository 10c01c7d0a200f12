/*
 * Declares the app-wide dependencies a component must hand out: a raw input stream, a Gson
 * instance, the database and the app preferences.
 */
package com.ralvobex.robinpc.constitutionofindia.di;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.AppPreferences;
import com.google.gson.Gson;

import java.io.InputStream;

public interface AppComponent {
    InputStream provideInputStream();

    Gson provideGson();

    AppDatabase provideDatabase();

    AppPreferences provideAppPreferences();
}
