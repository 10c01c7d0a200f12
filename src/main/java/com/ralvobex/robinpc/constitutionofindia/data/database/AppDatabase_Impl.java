package com.ralvobex.robinpc.constitutionofindia.data.database;

import b.p.f_2;
import b.p.h_2;
import b.p.l.b_2;

import com.ralvobex.robinpc.constitutionofindia.dao.BookLinkDao;
import com.ralvobex.robinpc.constitutionofindia.storage.dao.BookLinkDao_Impl;
import com.ralvobex.robinpc.constitutionofindia.dao.PartDao;
import com.ralvobex.robinpc.constitutionofindia.dao.PartDao_Impl;
import com.ralvobex.robinpc.constitutionofindia.dao.ReadElementDao;
import com.ralvobex.robinpc.constitutionofindia.storage.dao.ReadElementDao_Impl;
import com.ralvobex.robinpc.constitutionofindia.dao.TagDao;
import com.ralvobex.robinpc.constitutionofindia.dao.TagDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile ReadElementDao _readElementDao;
    private volatile TagDao _tagDao;
    private volatile PartDao _partDao;
    private volatile BookLinkDao _bookLinkDao;

    @Override
    protected b.q.a.c_2 e(b.p.a_2 configuration) {
        // Schema version 5. The callbacks below create, drop, and verify the four tables.
        h_2 _openCallback = new h_2(configuration, new h_2.a_2(5) {
            @Override
            public void a(b.q.a.b_2 _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `read_element` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `category` TEXT, `short_description` TEXT, `content` TEXT, `tags` TEXT, `is_saved` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`title` TEXT NOT NULL, `elaborate_title` TEXT, `search_term` TEXT, `category` TEXT, `read_element_ids` TEXT NOT NULL, PRIMARY KEY(`title`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `part` (`title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `short_description` TEXT NOT NULL, `start_index` INTEGER NOT NULL, `end_index` INTEGER NOT NULL, PRIMARY KEY(`title`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `book_links` (`id` INTEGER NOT NULL, `book_title` TEXT NOT NULL, `author_name` TEXT NOT NULL, `short_description` TEXT NOT NULL, `accent_color` TEXT NOT NULL, `cover_url` TEXT NOT NULL, `affiliate_link` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Room's master table stores the identity hash, so a schema mismatch is caught on
                // the next open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5e7ee30944d781137fdda197286c001c\")");
            }

            @Override
            public void b(b.q.a.b_2 _db) {
                // Drops every app table; Room uses this for destructive recreation.
                _db.execSQL("DROP TABLE IF EXISTS `read_element`");
                _db.execSQL("DROP TABLE IF EXISTS `tag`");
                _db.execSQL("DROP TABLE IF EXISTS `part`");
                _db.execSQL("DROP TABLE IF EXISTS `book_links`");
            }

            @Override
            protected void c(b.q.a.b_2 _db) {
                // Runs user-registered onCreate callbacks in order, if there are any.
                if (AppDatabase_Impl.this.g != null) {
                    int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((f_2.b_2) AppDatabase_Impl.this.g.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void d(b.q.a.b_2 _db) {
                // The open database is stored before the callbacks run, so callbacks can already
                // use it.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.m(_db);
                if (AppDatabase_Impl.this.g != null) {
                    int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((f_2.b_2) AppDatabase_Impl.this.g.get(_i)).b(_db);
                    }
                }
            }

            @Override
            protected void e(b.q.a.b_2 _db) {
                // The expected columns must match the entity exactly; the trailing number is the
                // primary key position, where 0 means not part of the key.
                HashMap<String, b_2.a_2> _columnsReadElement = new HashMap(8);
                _columnsReadElement.put("id", new b_2.a_2("id", "INTEGER", true, 1));
                _columnsReadElement.put("title", new b_2.a_2("title", "TEXT", false, 0));
                _columnsReadElement.put("subtitle", new b_2.a_2("subtitle", "TEXT", false, 0));
                _columnsReadElement.put("category", new b_2.a_2("category", "TEXT", false, 0));
                _columnsReadElement.put("short_description", new b_2.a_2("short_description", "TEXT", false, 0));
                _columnsReadElement.put("content", new b_2.a_2("content", "TEXT", false, 0));
                _columnsReadElement.put("tags", new b_2.a_2("tags", "TEXT", false, 0));
                _columnsReadElement.put("is_saved", new b_2.a_2("is_saved", "INTEGER", true, 0));
                HashSet<b_2.b_3> _foreignKeysReadElement = new HashSet(0);
                HashSet<b_2.d_2> _indicesReadElement = new HashSet(0);
                b_2 _infoReadElement = new b_2("read_element", _columnsReadElement, _foreignKeysReadElement, _indicesReadElement);
                b_2 _existingReadElement = b_2.a(_db, "read_element");
                // A missing column, a wrong type or nullability, or a different key makes the open
                // fail with both expected and found schemas.
                if (!_infoReadElement.equals(_existingReadElement)) {
                    throw new IllegalStateException("Migration didn't properly handle read_element(com.ralvobex.robinpc.constitutionofindia.data.model.ReadElement).\n Expected:\n" + _infoReadElement + "\n" + " Found:\n" + _existingReadElement);
                }
                HashMap<String, b_2.a_2> _columnsTag = new HashMap(5);
                _columnsTag.put("title", new b_2.a_2("title", "TEXT", true, 1));
                _columnsTag.put("elaborate_title", new b_2.a_2("elaborate_title", "TEXT", false, 0));
                _columnsTag.put("search_term", new b_2.a_2("search_term", "TEXT", false, 0));
                _columnsTag.put("category", new b_2.a_2("category", "TEXT", false, 0));
                // The read_element_ids column is NOT NULL, so every tag row must carry an id list,
                // even an empty one.
                _columnsTag.put("read_element_ids", new b_2.a_2("read_element_ids", "TEXT", true, 0));
                HashSet<b_2.b_3> _foreignKeysTag = new HashSet(0);
                HashSet<b_2.d_2> _indicesTag = new HashSet(0);
                b_2 _infoTag = new b_2("tag", _columnsTag, _foreignKeysTag, _indicesTag);
                b_2 _existingTag = b_2.a(_db, "tag");
                if (!_infoTag.equals(_existingTag)) {
                    throw new IllegalStateException("Migration didn't properly handle tag(com.ralvobex.robinpc.constitutionofindia.data.model.Tag).\n Expected:\n" + _infoTag + "\n" + " Found:\n" + _existingTag);
                }
                HashMap<String, b_2.a_2> _columnsPart = new HashMap(5);
                _columnsPart.put("title", new b_2.a_2("title", "TEXT", true, 1));
                _columnsPart.put("subtitle", new b_2.a_2("subtitle", "TEXT", true, 0));
                _columnsPart.put("short_description", new b_2.a_2("short_description", "TEXT", true, 0));
                _columnsPart.put("start_index", new b_2.a_2("start_index", "INTEGER", true, 0));
                _columnsPart.put("end_index", new b_2.a_2("end_index", "INTEGER", true, 0));
                HashSet<b_2.b_3> _foreignKeysPart = new HashSet(0);
                HashSet<b_2.d_2> _indicesPart = new HashSet(0);
                b_2 _infoPart = new b_2("part", _columnsPart, _foreignKeysPart, _indicesPart);
                b_2 _existingPart = b_2.a(_db, "part");
                if (!_infoPart.equals(_existingPart)) {
                    throw new IllegalStateException("Migration didn't properly handle part(com.ralvobex.robinpc.constitutionofindia.data.model.Part).\n Expected:\n" + _infoPart + "\n" + " Found:\n" + _existingPart);
                }
                HashMap<String, b_2.a_2> _columnsBookLinks = new HashMap(7);
                _columnsBookLinks.put("id", new b_2.a_2("id", "INTEGER", true, 1));
                _columnsBookLinks.put("book_title", new b_2.a_2("book_title", "TEXT", true, 0));
                _columnsBookLinks.put("author_name", new b_2.a_2("author_name", "TEXT", true, 0));
                _columnsBookLinks.put("short_description", new b_2.a_2("short_description", "TEXT", true, 0));
                _columnsBookLinks.put("accent_color", new b_2.a_2("accent_color", "TEXT", true, 0));
                _columnsBookLinks.put("cover_url", new b_2.a_2("cover_url", "TEXT", true, 0));
                _columnsBookLinks.put("affiliate_link", new b_2.a_2("affiliate_link", "TEXT", true, 0));
                HashSet<b_2.b_3> _foreignKeysBookLinks = new HashSet(0);
                HashSet<b_2.d_2> _indicesBookLinks = new HashSet(0);
                b_2 _infoBookLinks = new b_2("book_links", _columnsBookLinks, _foreignKeysBookLinks, _indicesBookLinks);
                b_2 _existingBookLinks = b_2.a(_db, "book_links");
                if (!_infoBookLinks.equals(_existingBookLinks)) {
                    throw new IllegalStateException("Migration didn't properly handle book_links(com.ralvobex.robinpc.constitutionofindia.data.model.BookLink).\n Expected:\n" + _infoBookLinks + "\n" + " Found:\n" + _existingBookLinks);
                }
            }
        }, "5e7ee30944d781137fdda197286c001c", "b01530d6570dcd5efb070899215ec6ba");
        // Builds the helper config from the app context, the database name and this callback, then
        // asks the configured factory to open it.
        b.q.a.c_2.b_2.a_2 _sqliteConfig = b.q.a.c_2.b_2.a(configuration.b);
        _sqliteConfig.c(configuration.c);
        _sqliteConfig.b(_openCallback);
        return configuration.a.a(_sqliteConfig.a());
    }

    @Override
    protected b.p.d_2 d() {
        // These are the tables whose changes the invalidation tracker watches; a new table must be
        // added here too.
        return new b.p.d_2(this, "read_element", "tag", "part", "book_links");
    }

    @Override
    public PartDao getPartDao() {
        // Double-checked lazy creation: the volatile field plus the lock mean only one DAO is ever
        // created per database instance.
        if (this._partDao != null) {
            return this._partDao;
        }
        synchronized (this) {
            if (this._partDao == null) {
                this._partDao = new PartDao_Impl(this);
            }
            PartDao partDao = this._partDao;
            return partDao;
        }
    }

    @Override
    public TagDao getTagDao() {
        // Same double-checked creation as the part DAO.
        if (this._tagDao != null) {
            return this._tagDao;
        }
        synchronized (this) {
            if (this._tagDao == null) {
                this._tagDao = new TagDao_Impl(this);
            }
            TagDao tagDao = this._tagDao;
            return tagDao;
        }
    }

    @Override
    public ReadElementDao getReadElementDao() {
        // Same double-checked creation as the part DAO.
        if (this._readElementDao != null) {
            return this._readElementDao;
        }
        synchronized (this) {
            if (this._readElementDao == null) {
                this._readElementDao = new ReadElementDao_Impl(this);
            }
            ReadElementDao readElementDao = this._readElementDao;
            return readElementDao;
        }
    }

    @Override
    public BookLinkDao getBookLinkDao() {
        // Same double-checked creation as the part DAO.
        if (this._bookLinkDao != null) {
            return this._bookLinkDao;
        }
        synchronized (this) {
            if (this._bookLinkDao == null) {
                this._bookLinkDao = new BookLinkDao_Impl(this);
            }
            BookLinkDao bookLinkDao = this._bookLinkDao;
            return bookLinkDao;
        }
    }
}
