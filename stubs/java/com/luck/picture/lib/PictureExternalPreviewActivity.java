/*
 * Stand-in for PictureSelector's external preview screen (LuckSiege's picture picker, served by no
 * registry): pages through the given pictures (files or URLs, loaded with Glide), starting at the
 * given position, with "n/total" in the title. Extras: paths (ArrayList<String>), position, style.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PictureExternalPreviewActivity extends Activity {
    public static final String EXTRA_PATHS = "paths";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_STYLE = "style";

    private List<String> paths;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int style = getIntent().getIntExtra(EXTRA_STYLE, 0);
        if (style != 0) {
            setTheme(style);
        }
        super.onCreate(savedInstanceState);
        paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        if (paths == null) {
            paths = new ArrayList<>();
        }
        pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(PictureExternalPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on a picture closes the preview and does nothing else; the library's
                // preview screen also lets a long press save the picture, which this stub leaves
                // out.
                image.setOnClickListener(v -> finish());
                Glide.with(PictureExternalPreviewActivity.this).load(paths.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        setContentView(pager);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        pager.setCurrentItem(position, false);
        showTitle(position);
    }

    private void showTitle(int position) {
        setTitle((position + 1) + "/" + paths.size());
    }
}
