/*
 * Stores the Context passed at construction, rejecting null there, and returns that same reference
 * from getContext.
 */
package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }
}
