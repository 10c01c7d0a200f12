package com.ralvobex.robinpc.constitutionofindia.local.repository;

import com.ralvobex.robinpc.constitutionofindia.dao.BookLinkDao;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no state; the dao is only checked for null here and dropped.
 */
public final class BookLinkRepository {
    // The dao is only null-checked, it is not kept.
    public BookLinkRepository(BookLinkDao bookLinkDao) {
        Intrinsics.checkParameterIsNotNull(bookLinkDao, "bookLinkDao");
    }
}
