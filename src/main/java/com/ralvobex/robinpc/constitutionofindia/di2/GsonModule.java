package com.ralvobex.robinpc.constitutionofindia.di2;

import c.b.e.e_2;

public final class GsonModule {

    public final e_2 provideGson() {
        // Each call returns a new instance with default settings.
        return new e_2();
    }
}
