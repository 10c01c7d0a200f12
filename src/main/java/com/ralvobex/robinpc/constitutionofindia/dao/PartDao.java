package com.ralvobex.robinpc.constitutionofindia.dao;

import androidx.lifecycle.LiveData;

import com.ralvobex.robinpc.constitutionofindia.model.Part;

import java.util.List;

/**
 * Room data access for the part table.
 */
public interface PartDao {
  /**
   * The list is ordered by start_index and is delivered through LiveData.
   */
  LiveData<List<Part>> observeAll();

  void insert(Part part);
}
