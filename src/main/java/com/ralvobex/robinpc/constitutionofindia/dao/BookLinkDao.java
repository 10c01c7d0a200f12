package com.ralvobex.robinpc.constitutionofindia.dao;

/**
 * Room data access for the book_links table; nothing reads or writes it yet.
 */
public interface BookLinkDao {
}
