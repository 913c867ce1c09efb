/*
 * Shows a call-theme background file either as a looping muted video or as a still image, both
 * sized to a given Point. showMedia decides between the two paths from the file extension and
 * saves it in mediaType. hideMedia reads that saved value to decide which child to hide, so it
 * should follow a showMedia call. The child views come from callthemebacklayout and are bound once
 * in the constructor.
 */
package com.norvetra.screen.theme.trendy.callflash.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flashscreen.theme.trendycallflash.R;

import java.io.File;

public class CallThemeBackView extends LinearLayout {

    public ImageView backImageView;
    public MyVideoView backVideoView;
    public String mediaType;

    public CallThemeBackView(Context context) {
        this(context, null);
    }

    public CallThemeBackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallThemeBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent and then added, so the child's layout-params come from this
        // LinearLayout.
        View view = inflater.inflate(R.layout.callthemebacklayout, null);
        addView(view);
        bindViews(view);
    }

    public final void bindViews(View view) {
        backImageView = view.findViewById(R.id.call_theme_back_img);
        backVideoView = view.findViewById(R.id.call_theme_back_video);
    }

    public final void showImage(String path, Point point) {
        //图片
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // BitmapFactory.decodeFile returns null for a file it cannot decode, which leaves the
        // image view blank.
        backImageView.setImageBitmap(bitmap);
        backImageView.setVisibility(VISIBLE);
        ViewGroup.LayoutParams layoutParams = backImageView.getLayoutParams();
        layoutParams.width = point.x;
        layoutParams.height = point.y;
        backImageView.setLayoutParams(layoutParams);
    }

    public void showMedia(String path, Point point) {
        File file = new File(path);
        String fileName = file.getName();
        // The extension is the text after the last dot. For example, "a.b.mp4" gives "mp4", while
        // a name with no dot gives the whole name and so takes the image path.
        String[] fileNames = fileName.split("\\.");
        mediaType = fileNames[fileNames.length - 1];
        // Only "mp4" and "MP4" match exactly. A mixed-case extension such as "Mp4" is treated as
        // an image.
        if (TextUtils.equals(mediaType, "mp4") || TextUtils.equals(mediaType, "MP4")) {
            playVideo(path, point);
        } else {
            showImage(path, point);
        }
    }

    public final void playVideo(String path, Point point) {
        backVideoView.setVideoPath(path);
        backVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the video loop until hideMedia stops playback.
                backVideoView.start();
            }
        });
        backVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Volume is set to zero on both channels before playback starts, so the background
                // never plays sound.
                mp.setVolume(0, 0);
                backVideoView.start();
            }
        });
        backVideoView.setVisibility(VISIBLE);
        ViewGroup.LayoutParams lp = backVideoView.getLayoutParams();
        lp.width = point.x;
        lp.height = point.y;
        backVideoView.setLayoutParams(lp);
    }

    /**
     * Needs layout-params already attached to this view, for example after it is added to a
     * parent, because getLayoutParams is changed in place.
     */
    public void setDimensions(int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = width;
        lp.height = height;
        setLayoutParams(lp);
    }

    public void hideMedia() {
        // If showMedia was never called, mediaType is null, the comparison fails and only the
        // image view is hidden.
        if (TextUtils.equals(mediaType, "mp4") || TextUtils.equals(mediaType, "MP4")) {
            backVideoView.setVisibility(GONE);
            backVideoView.stopPlayback();
        } else {
            backImageView.setVisibility(GONE);
        }
    }
}
