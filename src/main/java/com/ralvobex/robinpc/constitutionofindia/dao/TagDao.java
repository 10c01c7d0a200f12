package com.ralvobex.robinpc.constitutionofindia.dao;

import androidx.lifecycle.LiveData;

import com.ralvobex.robinpc.constitutionofindia.model.Tag;

import java.util.List;

/**
 * Room data access for the tag table.
 */
public interface TagDao {
  /**
   * This is the number of stored tags, delivered through LiveData.
   */
  LiveData<Integer> observeCount();

  void insert(Tag tag);

  LiveData<List<Tag>> observeAll();
}
