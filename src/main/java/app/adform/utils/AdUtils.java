/*
 * Static helpers for showing ads in views. They wrap ad HTML in a page with script tags, and look
 * up banner, status bar, navigation bar and screen sizes. Other helpers open URLs or intents,
 * capture a view to a JPEG, check what is visible, and hand off containers through the application
 * context's ContainerHolder. Ids for container keys come from one shared atomic counter, so nextId
 * and containerKey can be called from any thread.
 */
package app.adform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import app.ads.AdSdk;
import app.ads.activity.AdActivity;
import app.ads.activity.WebActivity;
import app.loadstate.LoadWaitType;

import com.ixridor.sdk.containers.BaseCoreContainer;
import com.ixridor.sdk.containers.BaseInnerContainer;
import com.ixridor.sdk.containers.WebContainer;
import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.network.entities.AdDetails;
import com.ixridor.sdk.network.entities.AdResponse;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.TagData;
import com.ixridor.sdk.network.mraid.properties.RandomProperty;
import com.ixridor.sdk.network.util.Logger;
import com.ixridor.sdk.network.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AdUtils {

  /**
   * Shared source of container ids. It starts at 1 and wraps back to 1 after MAX_ID_VALUE, so ids
   * stay positive.
   */
  private static final AtomicInteger idCounter = new AtomicInteger(1);
  private static final int MAX_ID_VALUE = 0x00FFFFFF;

  /**
   * Has an effect only on API 19 and 20. It checks the view itself, and otherwise only its direct
   * children, not deeper descendants.
   */
  public static void applyWebLayer(View view, int layer) {
    if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
      if (view instanceof WebContainer) {
        ((WebContainer) view).setWebLayer(layer);
      } else if (view instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) view;
        for (int c = 0; c < viewGroup.getChildCount(); c++) {
          if (viewGroup.getChildAt(c) instanceof WebContainer) {
            ((WebContainer) viewGroup.getChildAt(c)).setWebLayer(layer);
          }
        }
      }
    }
  }

  /**
   * Fullscreen pages get a full-width html element and a centered, relatively positioned body.
   * Other pages get a body with zero margin and padding. The head always holds the mraid script
   * tag with a fresh random query, followed by the load event script when one applies. The given
   * html is inserted into the body unchanged.
   */
  public static String wrapHtml(String html, boolean fullscreen) {
    String htmlStyle = "";
    String bodyStyle;
    if (fullscreen) {
      htmlStyle = " style='width:100%;'";
      bodyStyle =
          " style=\"margin: 0 auto; " + "position:relative; " + "display: block; " + "text-align: center;\"";
    } else {
      bodyStyle = " style=\"margin:0; padding:0;\"";
    }

    String mraidTag = "<script src=\"http://android_cache_lib/mraid.js?"
        + RandomProperty.generate().toQuery()
        + "\"></script>";

    String loadEventScript = getLoadEventScript(AdSdk.getLoadType());

    StringBuilder sb = new StringBuilder();
    sb.append("<html").append(htmlStyle).append(">");
    sb.append("<head>").append(mraidTag);
    if (loadEventScript != null) sb.append(loadEventScript);
    sb.append("</head>")
        .append("<body ")
        .append(bodyStyle)
        .append(">")
        .append(html)
        .append("</body>")
        .append("</html>");

    return sb.toString();
  }

  /**
   * Does nothing while AdActivity reports itself resumed. The application context must implement
   * ContainerProvider and must hold a container, because the cast and the becomeViewable call are
   * not guarded. The holder is cleared before becomeViewable runs, so the holder no longer owns
   * the container when it shows.
   */
  public static void releaseContainer(Context context) {
    if (context == null) return;
    if (AdActivity.isAdResumed()) return;

    ContainerHolder.ContainerProvider provider =
        (ContainerHolder.ContainerProvider) context.getApplicationContext();
    WebContainer container = (WebContainer) provider.getHolder().getContainer();
    provider.getHolder().setContainer(null);

    container.becomeViewable();
  }

  /**
   * Scales the default banner size by density and rounds to the nearest pixel. For example, on a
   * phone at density 2 this gives 320*2+0.5 = 640 by 50*2+0.5 = 100.
   */
  public static Dimen getDefaultBannerSize(Context context) {
    float density = context.getResources().getDisplayMetrics().density;

    return new Dimen((int) (getDefaultBannerWidth(context) * density + .5f),
        (int) (getBannerHeight(context) * density + .5f));
  }

  /**
   * The three wait types differ only in the event target ("window" or "document") and the event
   * name. Each script calls the page's native onLoadEvent once that event fires. Any other type
   * returns null, and wrapHtml then adds no script.
   */
  public static String getLoadEventScript(LoadWaitType type) {
    switch (type) {
      case WAIT_FOR_LOAD_EVENT:
        return String.format(
            "<script type=\"text/javascript\">%s.addEventListener('%s', function(event) {\n"
                + "    AdformNativeJs.onLoadEvent();}, false);</script>", "window", "load");
      case WAIT_FOR_DOM_CONTENT_LOADED_EVENT:
        return String.format(
            "<script type=\"text/javascript\">%s.addEventListener('%s', function(event) {\n"
                + "    AdformNativeJs.onLoadEvent();}, false);</script>", "document", "DOMContentLoaded");
      case WAIT_FOR_PAGE_SHOW_EVENT:
        return String.format(
            "<script type=\"text/javascript\">%s.addEventListener('%s', function(event) {\n"
                + "    AdformNativeJs.onLoadEvent();}, false);</script>", "window", "pageshow");
      default:
        return null;
    }
  }

  /**
   * Returns null instead of throwing if the view cannot report its position. The error message is
   * logged.
   */
  public static Point getScreenLocation(View view) {
    try {
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      return new Point(location[0], location[1]);
    } catch (Exception e) {
      Logger.logError(e.getMessage());
      return null;
    }
  }

  /**
   * Only direct children are checked. Each removed container gets becomeViewable after it leaves
   * the parent. count is reduced with each removal so the loop stops at the new child count.
   */
  public static void removeContainers(ViewGroup viewGroup) {
    if (viewGroup == null) return;
    int count = viewGroup.getChildCount();
    for (int c = 0; c < count; c++) {
      if (viewGroup.getChildAt(c) instanceof BaseInnerContainer) {
        final BaseInnerContainer baseInnerContainer =
            (BaseInnerContainer) viewGroup.getChildAt(c);
        viewGroup.removeViewAt(c);
        // the next child has moved into this slot, so check it again
        c--;
        count--;
        baseInnerContainer.becomeViewable();
      }
    }
  }

  /**
   * Only works for an Activity that has a content view. In any other case the callback is never
   * called. A blank probe view is added to the content view, and after the first global layout it
   * counts as visible if either screen coordinate is positive. For example, (0, 0) counts as not
   * visible. The probe and the listener are then removed. If anything throws, the callback is told
   * visible=true.
   */
  public static void detectVisibility(Context context, final VisibilityCallback callback) {
    if (context == null) return;

    if (context instanceof Activity) {
      final Activity activity = (Activity) context;
      final Window window = activity.getWindow();
      final View view = new View(context);
      final ViewGroup parent = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);

      if (parent != null) {
        parent.addView(view);

        view.getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override public void onGlobalLayout() {
                try {
                  int[] location = new int[2];
                  view.getLocationOnScreen(location);

                  boolean isVisible = false;
                  for (int c = 0; c < location.length; c++) {
                    if (location[c] > 0) isVisible = true;
                  }

                  if (callback != null) callback.onVisibilityChanged(isVisible);

                  view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                  parent.removeView(view);
                } catch (Exception ignored) {
                  if (callback != null) callback.onVisibilityChanged(true);
                }
              }
            });
      }
    }
  }

  /**
   * Multiplies by the shared container density and rounds down. For example, 3 dp at density 1.5
   * gives floor(4.5) = 4.
   */
  public static int dpToPx(int dp) {
    return (int) Math.floor(dp * BaseCoreContainer.DENSITY);
  }

  /**
   * Wraps a script tag whose query carries the given tag id into an AdResponse. All other fields
   * are null or 0.
   */
  public static AdResponse createTrackingAd(int tagId) {
    TagData tagData = new TagData(null, String.format(
        "<script type=\"text/javascript\" src=\"http://track.adserver.example/adfscript/" + "?bn=%d" + ";msrc=2" + "\"></script>",
        tagId));
    AdDetails adDetails = new AdDetails(null, 0, tagData, null, null, null);
    return new AdResponse(null, adDetails);
  }

  /**
   * Key format is id:masterTagId:context text before the first '@':identity hash. A container
   * whose id is -1 takes a new nextId on every call, so its key differs between calls.
   */
  public static String containerKey(BaseCoreContainer container) {
    if (container == null) return null;
    int id = container.getId();
    return (id == -1 ? nextId() : id)
        + ":"
        + container.getMasterTagId()
        + ":"
        + container.getContext().toString().split("@")[0]
        + ":"
        + System.identityHashCode(container);
  }

  /**
   * A compare-and-set loop that retries when another thread changes the counter first. It returns
   * the value before the increment. For example, at 0x00FFFFFF it returns 0x00FFFFFF and stores 1.
   */
  public static int nextId() {
    for (; ; ) {
      final int result = idCounter.get();
      int newValue = result + 1;
      if (newValue > MAX_ID_VALUE) newValue = 1;
      if (idCounter.compareAndSet(result, newValue)) return result;
    }
  }

  /**
   * Divides by the shared container density and rounds down. For example, 100 px at density 3
   * gives floor(33.3) = 33.
   */
  public static int pxToDp(int px) {
    return (int) Math.floor(px / BaseCoreContainer.DENSITY);
  }

  /**
   * Creates the directory under the app files dir if needed and returns its absolute path. The
   * result of mkdirs is not checked.
   */
  private static String getAssetDirectory(Context context, String name) {
    File rootDir = context.getFilesDir();
    File assetDir = new File(rootDir.getPath() + File.separator + name + File.separator);
    assetDir.mkdirs();

    return assetDir.getAbsolutePath();
  }

  /**
   * A raw size before density scaling: 90 on tablets and 50 otherwise.
   */
  public static float getBannerHeight(Context context) {
    return Utils.isTablet(context) ? 90 : 50;
  }

  /**
   * Returns 0 in these cases: no context, no navigation bar detected, any immersive or
   * hide-navigation layout flag set on an Activity's decor view, or a permanent menu key.
   * Otherwise it reads a system dimen chosen by orientation and by whether the device is a tablet.
   * It also returns 0 when that dimen is not found.
   */
  public static int getNavigationBarSize(Context context) {
    if (context == null) return 0;
    if (!hasNavigationBar(context)) return 0;

    if (context instanceof Activity) {
      int systemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();

      if ((systemUiVisibility & View.SYSTEM_UI_FLAG_IMMERSIVE) == View.SYSTEM_UI_FLAG_IMMERSIVE)
        return 0;
      if ((systemUiVisibility & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        return 0;
      if ((systemUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        return 0;
    }

    if (!ViewConfiguration.get(context).hasPermanentMenuKey()) {
      Resources resources = context.getResources();
      int orientation = context.getResources().getConfiguration().orientation;
      int resourceId;
      if (Utils.isTablet(context)) {
        resourceId = resources.getIdentifier(
            orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height"
                : "navigation_bar_height_landscape", "dimen", "android");
      } else {
        resourceId = resources.getIdentifier(
            orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height"
                : "navigation_bar_width", "dimen", "android");
      }
      if (resourceId > 0) {
        return context.getResources().getDimensionPixelSize(resourceId);
      }
    }
    return 0;
  }

  /**
   * The file name comes from the view's hashCode. The same view object therefore maps to the same
   * file each time, and a later capture overwrites an earlier one.
   */
  private static File getAssetFile(Context context, View view) {
    return new File(
        getAssetDirectory(context, "adform_assets") + "/" + view.hashCode() + ".jpg");
  }

  /**
   * Returns 0 when there is no context or when the system status bar dimen cannot be found.
   */
  public static int getStatusBarHeight(Context context) {
    if (context == null) return 0;
    int result = 0;
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  /**
   * A raw size before density scaling: 728 on tablets and 320 otherwise.
   */
  public static float getDefaultBannerWidth(Context context) {
    return Utils.isTablet(context) ? 728 : 320;
  }

  /**
   * Compares the full display size with the size given to the app. Any shortfall in width or
   * height counts as a navigation bar. Always false below API 19.
   */
  public static boolean hasNavigationBar(Context context) {
    if (Build.VERSION.SDK_INT < 19) return false;
    Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

    DisplayMetrics realDisplayMetrics = new DisplayMetrics();
    d.getRealMetrics(realDisplayMetrics);

    int realHeight = realDisplayMetrics.heightPixels;
    int realWidth = realDisplayMetrics.widthPixels;

    DisplayMetrics displayMetrics = new DisplayMetrics();
    d.getMetrics(displayMetrics);

    int displayHeight = displayMetrics.heightPixels;
    int displayWidth = displayMetrics.widthPixels;

    return (realWidth > displayWidth) || (realHeight > displayHeight);
  }

  public static boolean canInsertCalendarEvent(Context context) {
    Intent intent = new Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.item/event");
    // Requires API 14 or above and an installed activity that accepts an event insert.
    return Build.VERSION.SDK_INT >= 14 && isIntentResolvable(context, intent);
  }

  /**
   * The two strings are normalized differently before the exact comparison. html1 loses its html
   * open and close tags, and html2 has its quote entity sequences rewritten. A null on either side
   * gives false.
   */
  public static boolean isSameContent(String html1, String html2) {
    if (html1 != null && html2 != null) {
      html1 = html1.replaceAll("</html>", "").replaceAll("<html>", "");
      html2 = html2.replaceAll("\"\\\\&quot;", "\\\\\"").replaceAll("\\&quot;", "");

      boolean streq = html1.equals(html2);
      if (streq) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false unless the application context is a ContainerProvider with a non-null holder
   * that currently holds a container.
   */
  public static boolean hasActiveContainer(Context context) {
    if (context == null) return false;
    if (!(context.getApplicationContext() instanceof ContainerHolder.ContainerProvider))
      return false;
    ContainerHolder.ContainerProvider provider =
        (ContainerHolder.ContainerProvider) context.getApplicationContext();
    if (provider != null && provider.getHolder() != null) {
      return provider.getHolder().hasContainer();
    } else {
      return false;
    }
  }

  /**
   * True when at least one activity matches the intent. The query uses flags 0.
   */
  public static boolean isIntentResolvable(Context context, Intent intent) {
    if (context == null) return false;
    List<ResolveInfo> activities =
        context.getPackageManager().queryIntentActivities(intent, 0);
    return activities.size() > 0;
  }

  /**
   * Null params give 0 by 0. Otherwise the raw width and height are copied, so the special values
   * MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through unchanged.
   */
  public static Dimen dimenFromLayoutParams(ViewGroup.LayoutParams params) {
    Dimen dimen = new Dimen(0, 0);
    if (params == null) return dimen;
    dimen.setSize(params.width, params.height);
    return dimen;
  }

  public static void openUrl(Context context, final String url) {
    if (context == null) return;
    if (StringUtils.isEmpty(url)) return;
    String sUrl = url;
    if (!sUrl.startsWith("http://") && !sUrl.startsWith("https://")) {
      sUrl = "http://" + sUrl;
    }

    if (AdSdk.isActive()) {
      Intent intent = new Intent(context, WebActivity.class);
      intent.putExtra("url", sUrl);
      context.startActivity(intent);
    } else {
      try {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sUrl));
        context.startActivity(intent);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Starts from the full screen size. From API 17 on, the navigation bar size is subtracted from
   * the height in portrait and on tablets, and from the width on phones in landscape.
   */
  public static Dimen getAvailableSize(Context context) {
    if (context == null) return null;
    Dimen available = new Dimen();
    Dimen screenSize = Utils.getScreenSize(context);
    available.height = screenSize.height;
    available.width = screenSize.width;
    if (Build.VERSION.SDK_INT >= 17) {
      int orientation = context.getResources().getConfiguration().orientation;
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        available.height -= getNavigationBarSize(context);
      } else {
        if (Utils.isTablet(context)) {
          available.height -= getNavigationBarSize(context);
        } else {
          available.width -= getNavigationBarSize(context);
        }
      }
    }
    return available;
  }

  /**
   * Captures the whole root view, not just the given view. The drawing cache is copied into a new
   * bitmap before caching is turned off. The bitmap is written as JPEG at quality 90, and the path
   * is returned only if compression succeeded. out is set to null after a normal close, so the
   * finally block closes the stream only when an exception left it open.
   */
  public static String captureViewToFile(Context context, View view) {
    if (context == null || view == null) return null;
    View rootView = view.getRootView();

    rootView.setDrawingCacheEnabled(true);
    Bitmap bmp = Bitmap.createBitmap(rootView.getDrawingCache());
    rootView.setDrawingCacheEnabled(false);

    File file = null;
    FileOutputStream out = null;
    try {
      file = getAssetFile(context, view);
      out = new FileOutputStream(file);

      boolean written = bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
      out.flush();
      out.close();
      out = null;
      return written ? file.getPath() : null;
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (IOException ignored) {
        }
      }
    }

    return null;
  }

  public interface VisibilityCallback {
    void onVisibilityChanged(boolean visible);
  }
}
