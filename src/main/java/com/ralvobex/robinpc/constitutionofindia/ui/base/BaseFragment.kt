/*
 * Base fragment that inflates the layout from getLayoutId, calls setupViews once the view exists
 * and calls loadData on every resume, so subclasses reload their data each time they return to the
 * foreground. getAppComponent gives subclasses the application's Dagger component.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvobex.robinpc.constitutionofindia.ConstitutionApp
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent

abstract class BaseFragment : Fragment() {
  protected fun getAppComponent(activity: Activity): AppComponent {
    return ConstitutionApp.from(activity).getComponent()
  }

  private lateinit var parent: View
  abstract fun loadData()
  abstract fun setupViews()
  abstract fun getLayoutId(): Int

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    parent = inflater.inflate(getLayoutId(), container, false)
    return parent
  }

  override fun onResume() {
    super.onResume()
    loadData()
  }

  protected fun overrideTransition(enterAnim:Int, exitAnim: Int){
    // Does nothing while the fragment is detached. Otherwise it assumes the context is an Activity
    // and throws ClassCastException if it is not.
    context?.apply {
      (this as Activity).overridePendingTransition(enterAnim, exitAnim)
    }
  }

}
