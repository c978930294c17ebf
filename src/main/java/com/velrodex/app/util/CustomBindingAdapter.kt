package com.velrodex.app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads url into an image view: placeholder while loading, error on failure or without url,
 * circle-cropped when circle is true.
 */
@BindingAdapter(value = ["imageUrl", "placeholder", "error", "circle"], requireAll = false)
fun setNormalImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, circle: Boolean) {
    // With requireAll = false, attributes left unset arrive as null or false, so circle cropping
    // is off by default.
    var options = RequestOptions().placeholder(placeholder).error(error)
    if (circle) options = options.circleCrop()
    // Glide.with(view.context) ties the request to that context's lifecycle.
    Glide.with(view.context).load(url).apply(options).into(view)
}
