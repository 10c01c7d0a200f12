package com.ralvobex.robinpc.constitutionofindia.dao;

import androidx.lifecycle.LiveData;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import java.util.List;

/**
 * Room data access for the read_element table.
 */
public interface ReadElementDao {
  LiveData<List<ReadElement>> observeAll();

  LiveData<List<ReadElement>> observeByCategory(String category);

  /**
   * This emits null when no row has the id.
   */
  LiveData<ReadElement> observeById(int id);

  /**
   * A null entry in ids is bound as NULL and matches no row.
   */
  LiveData<List<ReadElement>> observeByIds(List<Integer> ids);

  /**
   * Elements whose id lies from first to last, both included.
   */
  LiveData<List<ReadElement>> observeInRange(int first, int last);

  LiveData<Integer> observeCount();

  LiveData<Integer> observeCountByCategory(String category);

  /**
   * Unlike observeAll, this list is ordered by id.
   */
  LiveData<List<ReadElement>> observeAllElements();

  /**
   * Rows whose is_saved is 0.
   */
  LiveData<Integer> observeUnsyncedCount();

  /**
   * Replaces a stored row with the same id.
   */
  void insert(ReadElement element);

  LiveData<Integer> observeStoredCountById(int id);

  /**
   * This removes the row itself, while purgeById keeps it.
   */
  void deleteById(int id);

  /**
   * Sets is_saved of the row to 0 and keeps the row.
   */
  void purgeById(int id);
}
