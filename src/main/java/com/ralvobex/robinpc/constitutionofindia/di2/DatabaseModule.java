package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;

import androidx.room.Room;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {

    public final AppDatabase provideDatabase(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The database file name is fixed, so renaming it would open an empty store and leave the
        // old data behind.
        // With no migrations declared, a schema version change drops the tables and rebuilds them,
        // losing stored rows.
        AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, "app_database")
                .fallbackToDestructiveMigration().build();
        Intrinsics.checkExpressionValueIsNotNull(db, "Room.databaseBuilder(con…uctiveMigration().build()");
        return db;
    }
}
