package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import com.ralvobex.robinpc.constitutionofindia.viewmodel.AppPreferences;

import c.b.e.e_2;
import h.u.c.i_2;

public final class AssetDataSourceModule {

    public final AppPreferences provideAssetDataSource(Context context, e_2 gson) {
        i_2.c(context, "context");
        i_2.c(gson, "gson");
        // Both dependencies are checked for null first, so the constructed object always receives
        // non-null arguments.
        return new AppPreferences(context, gson);
    }
}
