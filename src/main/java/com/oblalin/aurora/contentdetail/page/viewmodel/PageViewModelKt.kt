/*
 * Data binding adapters for the content detail page, each mapping an XML attribute to a view
 * setter. They cover the brand text colour, profile images with a fallback URL, cover images, RSVP
 * background drawables and an HTML body loaded into a web view. The image adapters share one
 * Picasso instance that downloads through MyUtility's image client.
 */
@file:JvmName("PageViewModelKt")

package com.oblalin.aurora.contentdetail.page.viewmodel

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.AdvancedWebView

/**
 * Built once when the file's class loads, from the application instance, so every image adapter
 * reuses the same Picasso and downloader.
 */
var picasso: Picasso = Picasso.Builder(simpplr.getInstance())
    .downloader(OkHttp3Downloader(MyUtility.imageClient())).build()

@BindingAdapter("brandColor")
fun TextView.setBrandColor(value: Int?) {
    // The bound value is ignored. The colour always comes from the stored brand colour.
    setTextColor(SharedPreferencesManager.getBrandColor());
}

@BindingAdapter("ImageUrl")
fun ImageView.setImageUrl(value: String?) {
    // A null URL and an empty URL both fall back to the same fixed URL passed to
    // setProfilePlaceHolder.
    value?.let { url ->
        if (url.isEmpty()) {
            MyUtility.setProfilePlaceHolder("https://intranet.example", context, this, picasso)
        } else {
            MyUtility.setProfilePlaceHolder(url, context, this, picasso)
        }

    } ?: kotlin.run {
        MyUtility.setProfilePlaceHolder("https://intranet.example", context, this, picasso)
    }
}

@BindingAdapter("ImageUrlCover")
fun ImageView.setImageUrlCover(value: String?) {
    picasso.load(value).into(this)
}

@BindingAdapter("setRsvpBackground")
fun TextView.setRsvpBackground(value: GradientDrawable?) {
    background = value
}

@BindingAdapter("loadData")
fun AdvancedWebView.setWebviewBody(body: String?) {
    // An invalid body hides the web view instead of loading it. A valid body is wrapped by
    // getWebviewContentToLoad and loaded with the stored base URL as both base and history URL, so
    // relative links resolve against it.
    if (MyUtility.isValidString(body)) {
        visibility = View.VISIBLE
        loadDataWithBaseURL(
            SharedPreferencesManager.getBaseUrl(),
            MyUtility.getWebviewContentToLoad(body, SharedPreferencesManager.getBaseUrl()),
            "text/html",
            "utf-8",
            SharedPreferencesManager.getBaseUrl()
        )
    } else {
        visibility = View.GONE
    }
}
