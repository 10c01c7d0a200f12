/*
 * Implements AppDatabase on Room: it builds the SQLite open helper with a delegate that creates,
 * drops and checks the tables read_element, tag, part and book_links, registers those tables for
 * change tracking, and lazily creates one DAO of each kind. The open helper drives the delegate:
 * createAllTables and onCreate on a fresh file, validateMigration after an upgrade, and onOpen on
 * every open, which stores the handle in mDatabase for the rest of RoomDatabase. The DAO getters
 * and clearAllTables all work through this same instance and its open helper.
 */
package com.ralvobex.robinpc.constitutionofindia.data.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import com.ralvobex.robinpc.constitutionofindia.dao.BookLinkDao;
import com.ralvobex.robinpc.constitutionofindia.storage.dao.BookLinkDao_Impl;
import com.ralvobex.robinpc.constitutionofindia.dao.PartDao;
import com.ralvobex.robinpc.constitutionofindia.dao.PartDao_Impl;
import com.ralvobex.robinpc.constitutionofindia.dao.ReadElementDao;
import com.ralvobex.robinpc.constitutionofindia.storage.dao.ReadElementDao_Impl;
import com.ralvobex.robinpc.constitutionofindia.dao.TagDao;
import com.ralvobex.robinpc.constitutionofindia.dao.TagDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Volatile so the unsynchronized null check in each getter only sees a DAO once another thread has
 * fully built it.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile ReadElementDao _readElementDao;
    private volatile TagDao _tagDao;
    private volatile PartDao _partDao;
    private volatile BookLinkDao _bookLinkDao;

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The 5 is the schema version the open helper compares with the file's stored version to
        // choose create, upgrade or plain open; the two strings after the delegate are the
        // identity hash and legacy hash it checks against room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Only id and is_saved are NOT NULL; title, subtitle, category, short_description,
                // content and tags may hold null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `read_element` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `category` TEXT, `short_description` TEXT, `content` TEXT, `tags` TEXT, `is_saved` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // tag is keyed by its text title, so no two rows can share a title, and
                // read_element_ids must always be present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`title` TEXT NOT NULL, `elaborate_title` TEXT, `search_term` TEXT, `category` TEXT, `read_element_ids` TEXT NOT NULL, PRIMARY KEY(`title`))");
                // Every part column is NOT NULL, so a row needs all five values, with title as the
                // primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `part` (`title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `short_description` TEXT NOT NULL, `start_index` INTEGER NOT NULL, `end_index` INTEGER NOT NULL, PRIMARY KEY(`title`))");
                // book_links is keyed by an integer id and, like part, requires a value in every
                // column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `book_links` (`id` INTEGER NOT NULL, `book_title` TEXT NOT NULL, `author_name` TEXT NOT NULL, `short_description` TEXT NOT NULL, `accent_color` TEXT NOT NULL, `cover_url` TEXT NOT NULL, `affiliate_link` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The value written must equal the first hash passed to RoomOpenHelper, or opening
                // the file later fails the identity check; INSERT OR REPLACE keeps a single row
                // for that key however often this runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5e7ee30944d781137fdda197286c001c\")");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Drops the four data tables but leaves room_master_table in place.
                _db.execSQL("DROP TABLE IF EXISTS `read_element`");
                _db.execSQL("DROP TABLE IF EXISTS `tag`");
                _db.execSQL("DROP TABLE IF EXISTS `part`");
                _db.execSQL("DROP TABLE IF EXISTS `book_links`");
            }

            @Override
            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mCallbacks is null when none were registered, so it is checked before looping;
                // callbacks run in list order.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The handle is stored before the tracker and callbacks run, so anything they
                // trigger through this database already has a live connection.
                AppDatabase_Impl.this.mDatabase = _db;
                // Sets up change tracking on this connection so writes to the tables named in
                // createInvalidationTracker reach observers.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Each Column is name, type, NOT NULL flag and primary key position: ("id",
                // "INTEGER", true, 1) is a non-null integer and the first key column, while 0
                // means not part of the key.
                HashMap<String, TableInfo.Column> _columnsReadElement = new HashMap(8);
                _columnsReadElement.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsReadElement.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsReadElement.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0));
                _columnsReadElement.put("category", new TableInfo.Column("category", "TEXT", false, 0));
                _columnsReadElement.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0));
                _columnsReadElement.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                _columnsReadElement.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
                _columnsReadElement.put("is_saved", new TableInfo.Column("is_saved", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysReadElement = new HashSet(0);
                HashSet<TableInfo.Index> _indicesReadElement = new HashSet(0);
                TableInfo _infoReadElement = new TableInfo("read_element", _columnsReadElement, _foreignKeysReadElement, _indicesReadElement);
                // TableInfo.read inspects the table as it actually exists in the file, so a
                // migration that left a column, type or nullability different is caught.
                TableInfo _existingReadElement = TableInfo.read(_db, "read_element");
                // Any difference aborts the open with an IllegalStateException listing both
                // layouts; a read_element left without is_saved, for example, fails here.
                if (!_infoReadElement.equals(_existingReadElement)) {
                    throw new IllegalStateException("Migration didn't properly handle read_element(com.ralvobex.robinpc.constitutionofindia.data.model.ReadElement).\n Expected:\n" + _infoReadElement + "\n" + " Found:\n" + _existingReadElement);
                }
                // tag is checked the same way, with title as key position 1 and read_element_ids
                // required to be non-null.
                HashMap<String, TableInfo.Column> _columnsTag = new HashMap(5);
                _columnsTag.put("title", new TableInfo.Column("title", "TEXT", true, 1));
                _columnsTag.put("elaborate_title", new TableInfo.Column("elaborate_title", "TEXT", false, 0));
                _columnsTag.put("search_term", new TableInfo.Column("search_term", "TEXT", false, 0));
                _columnsTag.put("category", new TableInfo.Column("category", "TEXT", false, 0));
                _columnsTag.put("read_element_ids", new TableInfo.Column("read_element_ids", "TEXT", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet(0);
                HashSet<TableInfo.Index> _indicesTag = new HashSet(0);
                TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
                TableInfo _existingTag = TableInfo.read(_db, "tag");
                if (!_infoTag.equals(_existingTag)) {
                    throw new IllegalStateException("Migration didn't properly handle tag(com.ralvobex.robinpc.constitutionofindia.data.model.Tag).\n Expected:\n" + _infoTag + "\n" + " Found:\n" + _existingTag);
                }
                HashMap<String, TableInfo.Column> _columnsPart = new HashMap(5);
                _columnsPart.put("title", new TableInfo.Column("title", "TEXT", true, 1));
                _columnsPart.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0));
                _columnsPart.put("short_description", new TableInfo.Column("short_description", "TEXT", true, 0));
                _columnsPart.put("start_index", new TableInfo.Column("start_index", "INTEGER", true, 0));
                _columnsPart.put("end_index", new TableInfo.Column("end_index", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysPart = new HashSet(0);
                HashSet<TableInfo.Index> _indicesPart = new HashSet(0);
                TableInfo _infoPart = new TableInfo("part", _columnsPart, _foreignKeysPart, _indicesPart);
                TableInfo _existingPart = TableInfo.read(_db, "part");
                if (!_infoPart.equals(_existingPart)) {
                    throw new IllegalStateException("Migration didn't properly handle part(com.ralvobex.robinpc.constitutionofindia.data.model.Part).\n Expected:\n" + _infoPart + "\n" + " Found:\n" + _existingPart);
                }
                // book_links expects seven non-null columns, with id as the only key column.
                HashMap<String, TableInfo.Column> _columnsBookLinks = new HashMap(7);
                _columnsBookLinks.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsBookLinks.put("book_title", new TableInfo.Column("book_title", "TEXT", true, 0));
                _columnsBookLinks.put("author_name", new TableInfo.Column("author_name", "TEXT", true, 0));
                _columnsBookLinks.put("short_description", new TableInfo.Column("short_description", "TEXT", true, 0));
                _columnsBookLinks.put("accent_color", new TableInfo.Column("accent_color", "TEXT", true, 0));
                _columnsBookLinks.put("cover_url", new TableInfo.Column("cover_url", "TEXT", true, 0));
                _columnsBookLinks.put("affiliate_link", new TableInfo.Column("affiliate_link", "TEXT", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysBookLinks = new HashSet(0);
                HashSet<TableInfo.Index> _indicesBookLinks = new HashSet(0);
                TableInfo _infoBookLinks = new TableInfo("book_links", _columnsBookLinks, _foreignKeysBookLinks, _indicesBookLinks);
                TableInfo _existingBookLinks = TableInfo.read(_db, "book_links");
                if (!_infoBookLinks.equals(_existingBookLinks)) {
                    throw new IllegalStateException("Migration didn't properly handle book_links(com.ralvobex.robinpc.constitutionofindia.data.model.BookLink).\n Expected:\n" + _infoBookLinks + "\n" + " Found:\n" + _existingBookLinks);
                }
            }
        }, "5e7ee30944d781137fdda197286c001c", "b01530d6570dcd5efb070899215ec6ba");
        // Copies the configured context and file name onto a new helper configuration and attaches
        // the Room callback; the configuration's factory then builds the concrete helper.
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfig.name(configuration.name);
        _sqliteConfig.callback(_openCallback);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    }

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // These names must match the table names in the SQL above, because tracking works by name;
        // a table left out would change without observers hearing of it.
        return new androidx.room.InvalidationTracker(this, "read_element", "tag", "part", "book_links");
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows of the four tables in one transaction; the tables stay.
        super.assertNotMainThread();
        // Opens or reuses the writable connection, which may run the open helper callbacks above
        // if the database was not yet open.
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All four deletes share one transaction, so if one statement throws, none of the tables
        // is emptied.
        super.beginTransaction();
        try {
            _db.execSQL("DELETE FROM `read_element`");
            _db.execSQL("DELETE FROM `tag`");
            _db.execSQL("DELETE FROM `part`");
            _db.execSQL("DELETE FROM `book_links`");
            // Without this mark, endTransaction rolls the deletes back.
            super.setTransactionSuccessful();
        } finally {
            // Sits in finally so the transaction is closed even when a DELETE throws.
            super.endTransaction();
        }
    }

    /**
     * Double-checked locking: a fast unsynchronized read, then a locked re-check, so concurrent
     * first calls create one PartDao_Impl and later calls skip the lock.
     */
    @Override
    public PartDao getPartDao() {
        if (this._partDao != null) {
            return this._partDao;
        }
        synchronized (this) {
            // Another thread may have created the DAO between the first check and taking the lock,
            // so the check is repeated here.
            if (this._partDao == null) {
                this._partDao = new PartDao_Impl(this);
            }
            PartDao partDao = this._partDao;
            return partDao;
        }
    }

    /**
     * Same lazy pattern; the DAO is built once per database instance and shared by all callers.
     */
    @Override
    public TagDao getTagDao() {
        if (this._tagDao != null) {
            return this._tagDao;
        }
        synchronized (this) {
            if (this._tagDao == null) {
                this._tagDao = new TagDaoImpl(this);
            }
            TagDao tagDao = this._tagDao;
            return tagDao;
        }
    }

    /**
     * Same pattern for ReadElementDao_Impl, which is constructed with this database and so runs
     * its queries through it.
     */
    @Override
    public ReadElementDao getReadElementDao() {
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

    /**
     * Same pattern for BookLinkDao_Impl.
     */
    @Override
    public BookLinkDao getBookLinkDao() {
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
