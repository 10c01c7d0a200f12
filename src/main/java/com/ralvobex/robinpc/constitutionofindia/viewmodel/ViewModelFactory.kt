package com.ralvobex.robinpc.constitutionofindia.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
/**
 * Creates ViewModels from their injected providers.
 */
class ViewModelFactory(
  private val viewModelsMap: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {


  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    var creator = viewModelsMap[modelClass]
    if (creator == null) {
      // Fall back to the first provider registered for a subclass of the requested class
      for ((key, value) in viewModelsMap) {
        // Matches any registered class that is a subtype of the requested one; which one wins
        // depends on the map's iteration order.
        if (modelClass.isAssignableFrom(key)) {
          creator = value
          break
        }
      }
    }
    if (creator == null) {
      // No provider exists for the class or any of its subtypes.
      throw IllegalArgumentException("unknown model class $modelClass")
    }
    return try {
      creator.get() as T

    } catch (e: Exception) {
      // Any failure inside the provider is rethrown unchecked with the original exception as its
      // cause.
      throw RuntimeException(e)
    }

  }
}
