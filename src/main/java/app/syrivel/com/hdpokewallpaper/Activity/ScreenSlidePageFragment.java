/*
 * One page of the wallpaper pager. It loads a single wallpaper into its ImageView through
 * Universal Image Loader and shows a blurred copy of the cached thumbnail while the full image
 * arrives. setWallpaper must be called before the view is created, because onCreateView starts the
 * load from the wallpaper field straight away. Load and progress events go to ImageLoadListener
 * and ImageProgressListener, both constructed with this fragment.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.syrivel.com.hdpokewallpaper.Listener.PageLoadListener;
import app.syrivel.com.hdpokewallpaper.Model.WallpaperObject;
import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.Ultilities.ColorUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.io.File;
import java.io.FileInputStream;

public class ScreenSlidePageFragment extends Fragment{
    WallpaperObject wallpaper;
    int position;
    public ImageView imageView;
    private FrameLayout loadingFrame;
    /**
     * Nothing in this class sets it. ScreenSlidePagerActivity.updateForPage reads it through
     * isLoaded to choose the button state.
     */
    boolean loaded;
    DonutProgress progressBar;
    PageLoadListener listener;
    private int pageIndex;
    boolean blurred= false;
    public ScreenSlidePageFragment(){
        super();

    }

    /**
     * Memory and disk caching are both on, and IN_SAMPLE_INT decodes at an integer downsampling
     * factor. The blurred placeholder is built synchronously here, before the request starts.
     */
    final void loadImage(String url, String thumb, boolean fromNetwork, Animation in, Animation out){
        ImageViewAware imageAware = new ImageViewAware(this.imageView, false);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .showImageOnLoading(createBlurredBackground(thumb))
                .showImageOnFail(R.drawable.icon_unavailable_large)
                .build();
        ImageLoader.getInstance().displayImage(url, imageAware, options, new ImageLoadListener(this), new ImageProgressListener(this));
    }

    @SuppressWarnings("deprecation")
    private Drawable createBlurredBackground(String thumb){
        Drawable drawable = null;
        Bitmap bitmap = null;
        File thumbFile = ImageLoader.getInstance().getDiskCache().get(thumb);
        if(thumbFile != null){
            BitmapFactory.Options options = new BitmapFactory.Options();
            // ARGB_8888 matches the U8_4 element that the blur script is created with.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            try {
                FileInputStream stream = new FileInputStream(thumbFile);
                bitmap = BitmapFactory.decodeStream(stream, null, options);
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(bitmap != null){
                RenderScript rs = RenderScript.create(getContext());
                Allocation input = Allocation.createFromBitmap(rs, bitmap);
                Allocation output = Allocation.createTyped(rs, input.getType());
                ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                // A radius of 8 lies inside ScriptIntrinsicBlur's allowed range of up to 25.
                script.setRadius(8f);
                script.setInput(input);
                script.forEach(output);
                // Copies the blurred result back over the decoded bitmap, so no second bitmap is
                // kept.
                output.copyTo(bitmap);
                // A new RenderScript context is created on every call, so each object is destroyed
                // right after the single pass.
                script.destroy();
                output.destroy();
                input.destroy();
                rs.destroy();
                drawable = new BitmapDrawable(getResources(), bitmap);
            }
        }

        return drawable;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_screen_slide_page, container, false);
        imageView = (ImageView)rootView.findViewById(R.id.image_viewer);
        // FIT_XY stretches the image to fill the view in both directions, ignoring the aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Taps on the image go to a RetryClickListener that holds this fragment.
        imageView.setOnClickListener(new RetryClickListener(this));
        progressBar = (DonutProgress) rootView.findViewById(R.id.viewer_progressBar);
        loadingFrame =(FrameLayout) rootView.findViewById(R.id.loading_frame);
        loadingFrame.setBackgroundColor(ColorUtils.parseColorWithAlpha("2c2e2e", 40));
        loadImage(wallpaper.getImage(), wallpaper.getThumb(), false,null, null);
        return rootView;
    }

    public void setWallpaper(WallpaperObject wallpaper){
        this.wallpaper = wallpaper;
    }

    public void setListener(PageLoadListener listener){
        this.listener = listener;
    }

    public boolean isLoaded(){return loaded;}

    public void setPosition(int position){
        this.position = position;
    }

    public void setPageIndex(int index){
        this.pageIndex = index;
    }

    @Override
    public void onDestroy(){
        imageView.setImageBitmap(null);
        super.onDestroy();
    }
}
