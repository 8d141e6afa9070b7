/*
 * Loads images into ImageViews with Glide, each static method building one request chain with a
 * placeholder and an error drawable taken from resources. Most methods put NetConfig.BASE_IMG_URL
 * in front of the given path, and some add a size suffix. Others load a full URL, local path, file
 * or resource id as given. The variants differ in whether they decode to a still bitmap, how they
 * cache, whether they keep the original size and whether they clear the view's tag first. Many
 * wrap the setup in a try block that prints and drops any exception.
 */
package com.pelsaro.cyc.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetConfig;

import java.io.File;

public class GlideUtils {

    /**
     * Loads url exactly as given, without the base prefix, and fits the view to the picture. When
     * the image is ready, the listener keeps the view's width and sets its height so the view
     * matches the image's aspect ratio. The view must already be laid out, because its current
     * width drives the height.
     */
    public static void autoLoadImageIntoView(Context context, String url, final ImageView imageView) {
        Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
        Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);

        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String url, Target<GlideDrawable> target, boolean hasSetPlaceHolder) {
                        // Returning false lets Glide go on and put the error drawable into the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable logo, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        if (null != target) {
                            // FIT_XY stretches the picture to the view's bounds, which causes no
                            // distortion once the height set below matches the image's ratio.
                            if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                            int vw = imageView.getWidth()-imageView.getPaddingLeft()-imageView.getPaddingRight(); // 控件的实际宽度
                            // Example: a view 1080 wide with 20 padding on each side gives vw
                            // 1040. An image 520 by 300 then gives scale 2.0 and vh 600.
                            float scale = (float) vw / (float) logo.getIntrinsicWidth(); // 缩放比例
                            int vh = Math.round(logo.getIntrinsicHeight() * scale); // 控件的高度
                            lp.height = vh;
                            // Setting the params back asks for a new layout, so the new height
                            // takes effect.
                            imageView.setLayoutParams(lp);
                        }
                        // False leaves Glide to place the drawable into the view itself; this
                        // listener only resizes.
                        return false;
                    }
                })
                .placeholder(placeholderDrawable)
                .error(apkIcon)
                .into(imageView);
    }

    /**
     * Loads into the view, so the request is stored on the view's tag and replaces any earlier
     * one. The size override asks for the original image size, so the image is not downsampled to
     * the view.
     */
    public static void loadImageIntoView(Context context, String url, final ImageView imageView) {
        try {
            Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
            Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);
            // The path is joined onto the base image address; a null url becomes the text null
            // inside the address, not a null model.
            url = NetConfig.BASE_IMG_URL + url;
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderDrawable)
                    .error(apkIcon)
                    .dontAnimate()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(imageView);
        } catch (Exception e) {
            // The exception is printed and dropped, so the caller gets no sign that the load never
            // started.
            e.printStackTrace();
        }
    }


    //小图加载
    public static void loadImageIntoViewSmall(Context context, String url, final ImageView imageView) {
        try {
            Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
            Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);
            // Builds the address as in loadImageIntoView, then adds NetConfig.IMAGE_END_SMALL
            // after the path.
            url = NetConfig.BASE_IMG_URL + url + NetConfig.IMAGE_END_SMALL;
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderDrawable)
                    .error(apkIcon)
                    .dontAnimate()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * asBitmap decodes a still bitmap, so an animated image shows a single frame. The full address
     * is logged under the tag test before loading. No override is set, so Glide sizes the bitmap
     * to the view.
     */
    public static void loadImageCompressIntoView(Context context, String url, ImageView imageView) {
        try {
            Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
            Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);
            url = NetConfig.BASE_IMG_URL + url;

            Log.e("test", "loadImageIntoView: " + url);

            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderDrawable)
                    .dontAnimate()
                    .error(apkIcon)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same chain as loadImageIntoView but with no placeholder, so the view shows nothing until the
     * image or the error drawable arrives.
     */
    public static void loadImagew(Context context, String url, final ImageView imageView) {
        try {
            Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);
            url = NetConfig.BASE_IMG_URL + url;
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(apkIcon)
                    .dontAnimate()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载本地回显图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadPhoneImageIntoView(Context context, String url, ImageView imageView) {
        try {
            Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
            Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);

            // The url is used as given, with no base prefix, so it can point at a local image; it
            // is decoded to a still bitmap.
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderDrawable)
                    .error(apkIcon)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地文件图片
     * @param context
     * @param file
     * @param imageView
     */
    public static void loadFileImageIntoView(Context context, File file, ImageView imageView) {
        try {
            Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
            Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);
            // Glide keeps its request in the view's tag and refuses to load into a view whose tag
            // holds some other object. Clearing the tag first lets into() go ahead even when other
            // code has tagged the view. It also drops any earlier Glide request stored there.
            imageView.setTag(null);
            Glide.with(context)
                    .load(file)
                    .asBitmap()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderDrawable)
                    .error(apkIcon)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a drawable resource id as a still bitmap. There is no try block, so an exception from
     * Glide reaches the caller, and the view's tag is left as it is.
     */
    public static void loadDrawableImageIntoView(Context context, Integer id, final ImageView imageView) {
            Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
            Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);
            Glide.with(context)
                    .load(id)
                    .asBitmap()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderDrawable)
                    .error(apkIcon)
                    .into(imageView);

    }

    /**
     * Same request as loadDrawableImageIntoView, with the tag check below run first.
     */
    public static void loadChatDrawableImageIntoView(Context context, Integer id, final ImageView imageView) {
        Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
        Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);
        // Cleared for the same reason as in loadFileImageIntoView, unless it holds an earlier
        // Glide request, which into() then replaces.
        if (!(imageView.getTag() instanceof Request)) {
            imageView.setTag(null);
        }
        Glide.with(context)
                .load(id)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderDrawable)
                .error(apkIcon)
                .into(imageView);

    }

    /**
     * Loads url as given, without the base prefix, decoded to a still bitmap; with no try block,
     * exceptions reach the caller.
     */
    public static void loadChatImageIntoView(Context context, String url, final ImageView imageView) {
        Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
        Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);
        // Cleared for the same reason as in loadFileImageIntoView, unless it holds an earlier
        // Glide request, which into() then replaces.
        if (!(imageView.getTag() instanceof Request)) {
            imageView.setTag(null);
        }
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderDrawable)
                .error(apkIcon)
                .into(imageView);
    }

    public static void loadChatGroupImageIntoView(Context context, String url, final ImageView imageView) {
            Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
            Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_default_group);
            // Builds the address like loadImageIntoViewSmall and shows icon_default_group on
            // error. It is not wrapped in try, so exceptions reach the caller.
            url = NetConfig.BASE_IMG_URL + url + NetConfig.IMAGE_END_SMALL;
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderDrawable)
                    .error(apkIcon)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(imageView);

    }


    public static void loadRoundImageIntoView(Context context, String url, final ImageView imageView) {
        // A null view makes the method return at once without loading.
        if (imageView!=null){
            try {
                Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
                Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);
                url = NetConfig.BASE_IMG_URL + url;

                // Same chain as loadImageCompressIntoView without the log line: a still bitmap
                // sized to the view.
                Glide.with(context)
                        .load(url)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(placeholderDrawable)
                        .error(apkIcon)
                        .dontAnimate()
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void loadRoundImageIntoView(Context context, String url, final ImageView imageView, int radius) {
    }

    /**
     * Same as the null-checked loadRoundImageIntoView, except dontAnimate is not called, so
     * Glide's default animation setting applies when the image replaces the placeholder.
     */
    public static void loadRoundImageUseFitWidth(Context context, String url, final ImageView fillWidthImg) {
        if (fillWidthImg!=null){
            try {
                Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
                Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);
                url = NetConfig.BASE_IMG_URL + url;

                Glide.with(context)
                        .load(url)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(placeholderDrawable)
                        .error(apkIcon)
                        .into(fillWidthImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadUserFaceImageIntoView(Context context, String url, final ImageView imageView) {
        try {
            Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
            Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_head);
            // Adds NetConfig.IMAGE_END_BIG after the path and shows icon_head on error; otherwise
            // it matches loadImageIntoView.
            url = NetConfig.BASE_IMG_URL + url + NetConfig.IMAGE_END_BIG;
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderDrawable)
                    .error(apkIcon)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadGifImageIntoView(Context context, String url, final ImageView imageView) {
        try {
            Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
            Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);
            url = NetConfig.BASE_IMG_URL + url;
            // No asBitmap here, so the result is a GlideDrawable that can animate a GIF. SOURCE
            // caches only the downloaded bytes, not a transformed result. dontAnimate only removes
            // the placeholder transition.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(placeholderDrawable)
                    .error(apkIcon)
                    .dontAnimate()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadNoFileServiceRoundImageIntoView(Context context, String url,ImageView imageView) {
        try {
            Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
            Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);

            // The url is used as given. skipMemoryCache bypasses the in-memory cache on every
            // call, while ALL still keeps copies on disk, so a repeat load reads from disk rather
            // than memory.
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderDrawable)
                    .error(apkIcon)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadNoFileServiceCacheImageIntoView(Context context, String url,ImageView imageView) {
        try {
            Drawable placeholderDrawable = context.getResources().getDrawable(R.drawable.shape_placeholder);
            Drawable apkIcon = context.getResources().getDrawable(R.drawable.icon_image_error);
            // The current time in milliseconds gives each call its own cache key, and
            // DiskCacheStrategy.NONE writes nothing to disk, so every call fetches the url again.
            // Example: calls at times 1000 and 1005 use the signatures "1000" and "1005" and never
            // share a cached image.
            long signature = System.currentTimeMillis();
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .signature(new StringSignature(String.valueOf(signature)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(placeholderDrawable)
                    .error(apkIcon)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
