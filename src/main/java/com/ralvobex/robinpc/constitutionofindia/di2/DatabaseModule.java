package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;

import b.p.e_2;
import b.p.f_2;
import h.u.c.i_2;

public final class DatabaseModule {

    public final  AppDatabase provideDatabase(Context context) {
        i_2.c(context, "context");
        // The database file name is fixed, so renaming it would open an empty store and leave the
        // old data behind.
        f_2.a_2 builder = e_2.a(context, AppDatabase.class, "app_database");
        // With no migrations declared, a schema version change drops the tables and rebuilds them,
        // losing stored rows.
        builder.e();
        f_2 db = builder.d();
        i_2.b(db, "Room.databaseBuilder(con…uctiveMigration().build()");
        return (AppDatabase) db;
    }
}
