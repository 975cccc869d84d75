/*
 * A frame that shows an image from a URL, a resource or a bitmap. It shows a centred spinner while
 * a Glide load runs and can blur the image after it is set. XML attributes read once in init
 * choose a plain or circular image view, its scale type, sizing, spinner size, fallback image and
 * blur radius. setImageUrl decides from mImageUrl and mIsImageLoaded whether to load at all, and
 * the Glide listener updates that flag, the spinner, the fallback image and the Callback. Blurring
 * is deferred through refreshBlur so it reads the drawable after it is in place.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.talmeria.R;

import de.hdodenhof.circleimageview.CircleImageView;
import jp.wasabeef.blurry.Blurry;
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

public class NetworkImageView extends FrameLayout {

  private ImageView imageView;
  private String mImageUrl;
  private ScaleType mScaleType;
  Context mContext;
  private Callback mCallback;
  private int mDefaultImageResId;
  private int mBlurRadius;
  private SpinKitView progressBar;
  private boolean mIsLoopCenterCrop;
  private boolean mIsAdjustViewBoundsEnabled;
  private boolean mIsImageLoaded;

  public NetworkImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    init(context, attrs);
  }

  private void init(Context context, AttributeSet attributeSet) {
    mContext = context;

    TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet,
        R.styleable.NetworkImageView, 0, 0);
    // The scale type travels as an index into ScaleType.values(); the attribute must hold a valid
    // ordinal and defaults to FIT_CENTER.
    int scaleType = ScaleType.FIT_CENTER.ordinal();
    boolean isCircle = false;
    int pbSize;

    try {
      scaleType = a.getInteger(R.styleable.NetworkImageView_aspectScaleType,
          scaleType);
      mDefaultImageResId = a.getResourceId(R.styleable.NetworkImageView_defaultImage, 0);
      mIsLoopCenterCrop = a.getBoolean(R.styleable.NetworkImageView_loopCenterCrop, false);

      // Defaults to 24dp when the attribute is absent.
      pbSize = a.getDimensionPixelSize(
          R.styleable.NetworkImageView_progressBarSize, (int) UIUtil.convertDpToPx(context, 24.0F));

      isCircle = a.getBoolean(R.styleable.NetworkImageView_isCircle, false);

      mIsAdjustViewBoundsEnabled = a.getBoolean(
          R.styleable.NetworkImageView_fitViewBounds, false);

      mBlurRadius = a.getInteger(R.styleable.NetworkImageView_blurRadius, 0);
    } finally {
      // Recycled in finally so the array is returned even if a read throws.
      a.recycle();
    }

    if (isCircle) {
      imageView = new CircleImageView(context);

      // A circular view always crops to centre, overriding the attribute.
      scaleType = ScaleType.CENTER_CROP.ordinal();
    } else {
      imageView = new ImageView(context);
    }

    // With fitViewBounds the height follows the image; otherwise the image fills the whole frame.
    if (mIsAdjustViewBoundsEnabled) {
      imageView.setAdjustViewBounds(true);
      imageView.setLayoutParams(new FrameLayout.LayoutParams(
          LayoutParams.MATCH_PARENT,
          LayoutParams.WRAP_CONTENT));
    } else {
      imageView.setLayoutParams(new FrameLayout.LayoutParams(
          LayoutParams.MATCH_PARENT,
          LayoutParams.MATCH_PARENT));
    }

    // mScaleType is not put on the image view here: setImageBitmap applies it, and setImageUrl
    // only uses it to choose the Glide transform.
    mScaleType = ScaleType.values()[scaleType];

    addView(imageView);

    progressBar = new SpinKitView(context);
    LayoutParams params = new LayoutParams(pbSize, pbSize);
    params.gravity = Gravity.CENTER;
    progressBar.setLayoutParams(params);
    progressBar.setIndeterminateDrawable(new Circle());
    progressBar.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    progressBar.setVisibility(GONE);

    // Added after the image view so the spinner draws on top; it starts hidden.
    addView(progressBar);
  }

  private void refreshBlur() {
    if (mBlurRadius > 0) {
      // Posted so that it runs after the current drawable is in place. After Blurry writes the
      // blurred copy, the image fades from 0 to full opacity over 250 ms.
      imageView.post(new Runnable() {
        @Override
        public void run() {
          Bitmap bitmap = getBitmap();

          if (bitmap != null) {
            Blurry.Composer builder = Blurry.with(getContext());
            builder.radius(mBlurRadius);
            builder.sampling(8);
            builder.from(bitmap).into(imageView);
            imageView.animate().setDuration(0).alpha(0f).start();
            imageView.setVisibility(VISIBLE);
            imageView.animate().setDuration(250).alpha(1f).start();
          }
        }
      });
    }
  }

  public Bitmap getBitmap() {
    // only bitmap drawables can be blurred; anything else yields no bitmap
    if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
      return null;
    }

    BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();

    return bitmapDrawable.getBitmap();
  }

  /**
   * Affects only images set later; the current image is not re-blurred.
   */
  public void setBlurRadius(int radius) {
    mBlurRadius = radius;
  }

  public void setCallback(Callback callback) {
    mCallback = callback;
  }

  /**
   * Shown on an empty URL or a failed load; 0 means no fallback image.
   */
  public void setDefaultImageResource(int id) {
    mDefaultImageResId = id;
  }

  /**
   * Only this setter applies mScaleType. Neither this nor setImageResource touches mImageUrl or
   * mIsImageLoaded, so a later setImageUrl with the last loaded URL is skipped.
   */
  public void setImageBitmap(Bitmap bm) {
    progressBar.setVisibility(GONE);

    imageView.setVisibility(VISIBLE);

    //refresh scaleType
    imageView.setScaleType(mScaleType);

    imageView.setImageBitmap(bm);

    refreshBlur();
  }

  public void setImageResource(int id) {
    progressBar.setVisibility(GONE);

    imageView.setVisibility(VISIBLE);

    imageView.setImageResource(id);

    refreshBlur();
  }

  public void setImageUrl(String url) {
    // Loads when exactly one of the old and new URLs is empty, when both are set and differ, or
    // when the last load did not succeed; null and empty count alike. For example, after "a" has
    // loaded, setImageUrl("a") does nothing, but after a failed load the same call retries.
    if ((TextUtils.isEmpty(mImageUrl) && !TextUtils.isEmpty(url)) ||
        (!TextUtils.isEmpty(mImageUrl) && TextUtils.isEmpty(url)) ||
        (!TextUtils.isEmpty(mImageUrl) && !TextUtils.isEmpty(url) && !mImageUrl.equals(url))
            || !mIsImageLoaded) {
      mIsImageLoaded = false;

      mImageUrl = url;

      imageView.setVisibility(INVISIBLE);

      // An empty URL counts as loaded and makes no request; without a default image the view stays
      // invisible.
      if (TextUtils.isEmpty(url)) {
        mIsImageLoaded = true;

        progressBar.setVisibility(GONE);
        if (mDefaultImageResId != 0) {
          imageView.setVisibility(VISIBLE);
          imageView.setImageResource(mDefaultImageResId);
        }
      } else {
        progressBar.setVisibility(VISIBLE);

        RequestOptions requestOptions = new RequestOptions();

        // loopCenterCrop crops in the view but asks Glide for fitCenter. With fitViewBounds alone
        // no transform is set. Otherwise FIT_CENTER and CENTER_CROP map directly, and every other
        // scale type becomes centerInside.
        if (mIsLoopCenterCrop) {
          imageView.setScaleType(ScaleType.CENTER_CROP);
          requestOptions = requestOptions.fitCenter();
        } else if (!mIsAdjustViewBoundsEnabled){
          if (mScaleType == ScaleType.FIT_CENTER) {
            requestOptions = requestOptions.fitCenter();
          } else if (mScaleType == ScaleType.CENTER_CROP) {
            requestOptions = requestOptions.centerCrop();
          } else {
            requestOptions = requestOptions.centerInside();
          }
        }

        RequestManager requestManager = Glide.with(mContext);
        requestManager.applyDefaultRequestOptions(requestOptions);

        RequestBuilder<Drawable> requestBuilder =
            requestManager.load(mImageUrl);

        requestBuilder
            .listener(new RequestListener<Drawable>() {
              @Override
              public boolean onLoadFailed(
                  GlideException e, Object model,
                  Target<Drawable> target,
                  boolean isFirstResource) {
                // Stays false, so the same URL is retried on the next setImageUrl. Returning true
                // keeps Glide from clearing the default image set here.
                mIsImageLoaded = false;

                progressBar.setVisibility(GONE);
                if (mDefaultImageResId != 0) {
                  imageView.setVisibility(VISIBLE);
                  imageView.setImageResource(mDefaultImageResId);
                }

                if (mCallback != null) {
                  mCallback.onImageLoadError();
                }

                return true;
              }

              @Override
              public boolean onResourceReady(Drawable resource,
                  Object model,
                  Target<Drawable> target,
                  DataSource dataSource,
                  boolean isFirstResource) {
                mIsImageLoaded = true;

                // With blur on, the image stays invisible until the posted refreshBlur finds a
                // bitmap; returning false lets the target set the drawable first.
                if (mBlurRadius > 0 && resource instanceof BitmapDrawable) {
                  //refresh blur
                  refreshBlur();
                } else {
                  imageView.setVisibility(VISIBLE);
                }

                progressBar.setVisibility(GONE);

                if (mCallback != null) {
                  mCallback.onImageLoad();
                }
                return false;
              }
            });
        // The target only places the drawable on imageView; visibility is handled by the listener
        // above.
        requestBuilder
            .into(new ImageViewTarget<Drawable>(
                imageView) {
              @Override
              protected void setResource(Drawable resource) {
                setDrawable(resource);

              }
            });
      }
    }
  }

  /**
   * onImageLoad follows a successful Glide load and onImageLoadError a failed one; an empty URL
   * triggers neither.
   */
  public interface Callback {
    void onImageLoad();
    void onImageLoadError();
  }
}
