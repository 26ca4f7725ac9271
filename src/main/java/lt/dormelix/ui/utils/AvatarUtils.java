/*
 * Static helpers that load images into ImageViews through Glide, each request bound to the target
 * view's own context. URL loads set a placeholder drawable shown while loading and an error
 * drawable shown on failure. The user-image variants also circle-crop the result, and the resource
 * variants load drawables directly.
 */
package lt.dormelix.ui.utils;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import lt.dormelix.R;

public class AvatarUtils {
    public static void loadImage(String url, ImageView avatar) {
        Log.e("URL ", "url = " + url);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.company_photo)
                .error(R.drawable.company_photo);
        Glide.with(avatar.getContext()).load(url).apply(options).into(avatar);
    }

    /**
     * Same as loadImage, but it shows the loader drawable while the request runs and falls back to
     * the company drawable only on error. It does not log the URL.
     */
    public static void loadImageWithLoader(String url, ImageView avatar) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loader)
                .error(R.drawable.company_photo);
        Glide.with(avatar.getContext()).load(url).apply(options).into(avatar);
    }

    /**
     * Circle-crops the image loaded from the URL and shows user_placeholder both while loading and
     * on failure.
     */
    public static void loadRoundImage(ImageView userImage, String url) {
        Log.e("URL ", "url = " + url);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.user_placeholder)
                .error(R.drawable.user_placeholder).optionalCircleCrop();
        Glide.with(userImage.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .apply(options)
                .into(userImage);
    }

    /**
     * Loads a raw resource id with Glide's default options, with no crop and no placeholder.
     */
    public static void loadFromResource(int resource, ImageView picView) {
        Context context = picView.getContext();

        Glide.with(context).load(resource).into(picView);
    }

    public static void loadUserImage(ImageView userImage, String url) {
        Log.e("URL ", "url = " + url);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.user_placeholder)
                .error(R.drawable.user_placeholder);
        Glide.with(userImage.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .apply(options)
                .into(userImage);
    }

      /**
       * Overload with no URL: it always shows the bundled user_photo drawable, circle-cropped,
       * with no placeholder or error image.
       */
      public static void loadUserImage(ImageView userImage) {
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        Glide.with(userImage.getContext())
                .load(R.drawable.user_photo)
                .apply(requestOptions)
                .into(userImage);


    }


    /**
     * Resource-id counterpart of loadRoundImage(ImageView, String); it sets no placeholder or
     * error drawable.
     */
    public static void loadRoundImage(@NonNull ImageView imageView, @DrawableRes int drawableId) {
        Glide.with(imageView.getContext())
                .load(drawableId)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }
}
