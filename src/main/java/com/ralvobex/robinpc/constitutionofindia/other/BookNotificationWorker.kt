/*
 * WorkManager worker that posts one fixed book recommendation notification with a large cover
 * picture. doWork calls showNotification, which builds the notification with open-app and buy
 * actions, registers its channel on Android O and later, and then starts an asynchronous Glide
 * bitmap load. The notification is posted only from that load's callback, so nothing appears
 * unless the image arrives. doWork returns success right after starting the load, without waiting
 * for it.
 */
package com.ralvobex.robinpc.constitutionofindia.other

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ralvobex.robinpc.constitutionofindia.R
import com.ralvobex.robinpc.constitutionofindia.ui.home.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BookNotificationWorker(
  val context: Context,
  workerParameters: WorkerParameters
) : Worker(context, workerParameters) {
  /**
   * Fixed id, so each run replaces the earlier notification instead of adding another one.
   */
  private var notificationId = 1
  private var channelId = "IC"
  private var channelName = "BOOK CHANNEL"
  private var titlePrefix = "Today's book recommendation - "
  private var channelDescription =
    "Showing daily book recommendations for law students."
  /**
   * Opened through ACTION_VIEW by the buy action, so whichever app handles this link receives it.
   */
  private var buyUrl =
    "https://www.amazon.in/gp/product/0345350685/ref=as_li_qf_asin_il_tl?ie=UTF8&tag=YOUR_ASSOCIATE_TAG&creative=24630&linkCode=as2&creativeASIN=0345350685&linkId=YOUR_LINK_ID"

  private var title = "Autobiography of Malcolm X"
  private var description =
    "In the searing pages of this classic autobiography, originally published in 1964, Malcolm X, the Muslim leader, firebrand, and anti-integrationist, tells the extraordinary story of his life and the growth of the Black Muslim movement."

  private var imageUrl =
    "https://images-na.ssl-images-amazon.com/images/I/81kQBRCqt-L.jpg"

  private fun buildBuyIntent(): Intent {
    return Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(buyUrl) }
  }

  private fun showNotification() {
    // NEW_TASK with CLEAR_TASK starts HomeActivity in a fresh task and drops any existing back
    // stack, which a start from outside an activity needs.
    val intent = Intent(context, HomeActivity::class.java).apply {
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or
          Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
    val buyPendingIntent = PendingIntent.getActivity(context, 1, buildBuyIntent(), 0)
    val builder = NotificationCompat.Builder(context, channelId).apply {
      setSmallIcon(R.mipmap.ic_launcher_round)
      color = Color.parseColor("#CE372E")
      setContentTitle(titlePrefix + title)
      setContentText(description)

      setContentIntent(pendingIntent)
      priority = NotificationCompat.PRIORITY_DEFAULT
      // The view-book action reuses the content intent, so tapping it or the notification body
      // both just open HomeActivity.
      addAction(
        R.drawable.ic_baseline_search_24px,
        context.getString(R.string.view_book),
        pendingIntent
      )
      addAction(
        R.drawable.ic_cart,
        context.getString(R.string.buy_on_amazon),
        buyPendingIntent
      )
    }

    // Channels exist only from API 26. Creating one again with the same id only updates its name
    // and description, so repeating this on each run keeps a single channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(
        channelId,
        channelName,
        NotificationManager.IMPORTANCE_DEFAULT
      ).apply {
        description = channelDescription
      }
// Register the channel with the system
      val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(channel)
    }

    val requestBuilder = Glide.with(context).asBitmap().load(imageUrl)

    requestBuilder.clone().into(object : CustomTarget<Bitmap>() {
      // Nothing to release here: the bitmap is handed to the notification and not held by this
      // target.
      override fun onLoadCleared(placeholder: Drawable?) {
      }

      override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
      ) {
        builder.setStyle(
          NotificationCompat.BigPictureStyle().bigPicture(resource)
        )
        with(
          NotificationManagerCompat.from(
            context
          )
        ) {
          notify(notificationId, builder.build())
        }
      }

    })
  }

  override fun doWork(): Result {
    showNotification()
    return Result.success()
  }

}
