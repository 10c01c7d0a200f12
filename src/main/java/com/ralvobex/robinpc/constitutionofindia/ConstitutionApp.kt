/*
 * Application subclass that, on process start, installs the default font interceptor, builds the
 * Dagger AppComponent, initializes mobile ads and applies the saved night mode. Other screens
 * reach the component through from(activity) and getComponent(), which only works once onCreate
 * has assigned the lateinit field.
 */
package com.ralvobex.robinpc.constitutionofindia

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent
import com.ralvobex.robinpc.constitutionofindia.di.DaggerAppComponent
import com.ralvobex.robinpc.constitutionofindia.di2.ContextModule
import com.google.android.gms.ads.MobileAds
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class ConstitutionApp : Application() {
  private lateinit var component: AppComponent

  private fun initAds() {
    MobileAds.initialize(this) { }
  }

  fun getComponent(): AppComponent {
    return component
  }

  /**
   * Reads the DARK_MODE_STATUS int saved in app preferences, falls back to MODE_NIGHT_NO when
   * nothing is stored, and makes it the process-wide night mode.
   */
  fun applyNightMode() {
    val  prefs = getComponent().provideAppPreferences()
    val mode = prefs.getInt("DARK_MODE_STATUS", AppCompatDelegate.MODE_NIGHT_NO)
    AppCompatDelegate.setDefaultNightMode(mode)
  }

  fun setNightMode(mode: Int) {
    AppCompatDelegate.setDefaultNightMode(mode)
  }


  override fun onCreate() {
    super.onCreate()

    ViewPump.init(
      ViewPump.builder()
        .addInterceptor(
          CalligraphyInterceptor(
            CalligraphyConfig.Builder()
              .setDefaultFontPath("fonts/read_english_regular.ttf")
              .setFontAttrId(R.attr.fontPath)
              .build()
          )
        )
        .build()
    )

    // Built before applyNightMode runs, because that method reads preferences through the
    // component; calling getComponent before this assignment throws.
    component = DaggerAppComponent
      .builder()
      .contextModule(ContextModule(this))
      .build()

    initAds()
    applyNightMode()

  }

  companion object {
    fun from(activity: Activity): ConstitutionApp {
      return activity.application as ConstitutionApp
    }
  }
}
