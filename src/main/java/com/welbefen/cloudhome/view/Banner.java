/*
 * Image carousel: a ViewPager of full-size images with a centered row of dots along the bottom.
 * setItems copies the list, resizes the dot row to one dot per item, refreshes the adapter and
 * restarts auto play. autoPlayTask advances one page every 3000 ms while autoPlay is set.
 * Dragging, returning to idle and window visibility pause or restart it. Pages reuse ImageViews
 * from recycledViews and load their image with Glide, and a tap reports the item at currentIndex
 * to the registered listener.
 */
package com.welbefen.cloudhome.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.annotation.ColorInt;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements View.OnClickListener {

    /**
     * Reposts itself before advancing so the cycle keeps going; with zero or one item it stops
     * rescheduling. The index wraps, e.g. 3 items at index 2 moves to 0.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (items.size() <= 1) return;
            postDelayed(autoPlayTask, 3000);
            if (autoPlay) {
                currentIndex = (currentIndex + 1) % items.size();
                viewPager.setCurrentItem(currentIndex);
            }
        }
    };
    private OnItemClickListener itemClickListener;
    private ViewPager viewPager;
    private BannerAdapter adapter;
    private float density;
    private List<BannerItem> items;
    /**
     * ImageViews detached by destroyItem, which instantiateItem takes back first.
     */
    private List<View> recycledViews;
    /**
     * One dot per item, in the same order as the children of indicatorContainer.
     */
    private List<ImageView> indicators;
    private ShapeDrawable selectedDot;
    private ShapeDrawable normalDot;
    private LinearLayout indicatorContainer;
    private Context context;
    /**
     * Shared by auto play, the dots and clicks; onPageSelected keeps it in step with manual
     * swipes.
     */
    private int currentIndex;
    private boolean autoPlay; //是否自动轮播

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * 自动播放
     */
    private void startAutoPlay() {
        autoPlay = true;
        removeCallbacks(autoPlayTask);
        postDelayed(autoPlayTask, 3000);
    }

    /**
     * 停止轮播
     */
    private void stopAutoPlay() {
        autoPlay = false;
        removeCallbacks(autoPlayTask);
    }

    /**
     * Matches the dot count to items.size(): 2 dots with 5 items adds 3, and 5 dots with 2 items
     * removes the last 3. If currentIndex is not below the new size, no dot is highlighted.
     */
    private void updateIndicators() {
        int size = items.size();
        if (size > indicators.size()) {
            for (int i = indicators.size(); i < size; i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = 4;
                params.leftMargin = 4;
                indicatorContainer.addView(imageView, params);
                indicators.add(imageView);
            }
        } else {
            while (size < indicators.size()) {
                indicatorContainer.removeView(indicators.remove(indicators.size() - 1));
            }
        }
        setCurrentIndicator(currentIndex);
        // Runs after the dot update. POSITION_NONE in the adapter makes every page rebuild with
        // the new items.
        adapter.notifyDataSetChanged();
        startAutoPlay();
    }

    private void initView() {
        recycledViews = new ArrayList<>();
        indicators = new ArrayList<>();
        items = new ArrayList<>();
        // Converts the 8 dp dot size and bottom padding to pixels.
        density = getContext().getResources().getDisplayMetrics().density;
        viewPager = new ViewPager(getContext());
        addView(viewPager);
        indicatorContainer = new LinearLayout(getContext());
        LayoutParams params1 = (LayoutParams) indicatorContainer.getLayoutParams();
        params1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.BOTTOM;
        indicatorContainer.setLayoutParams(params1);
        indicatorContainer.setGravity(Gravity.CENTER);
        indicatorContainer.setPadding(0, 0, 0, (int) (8 * density));
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicatorContainer);
        // Builds the default dot drawables before any dot exists.
        setDotColors(0xffffffff, 0xaa888888);
        adapter = new BannerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setFocusable(true);
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * 切换颜色
     */
    public void setDotColors(@ColorInt int selectedColor, @ColorInt int unSelectedColor) {
        // Both dots are 8 dp ovals, e.g. 16 px at density 2.0. New colors reach existing dots only
        // on the next setCurrentIndicator call, such as the next page change.
        int size = (int) (8 * density);
        normalDot = new ShapeDrawable(new OvalShape());
        normalDot.setIntrinsicHeight(size);
        normalDot.setIntrinsicWidth(size);
        normalDot.getPaint().setColor(unSelectedColor);
        selectedDot = new ShapeDrawable(new OvalShape());
        selectedDot.setIntrinsicHeight(size);
        selectedDot.setIntrinsicWidth(size);
        selectedDot.getPaint().setColor(selectedColor);
    }

    /**
     * An index outside the dot list leaves every dot unselected.
     */
    private void setCurrentIndicator(int index) {
        currentIndex = index;
        for (int i = 0; i < indicators.size(); i++) {
            if (i == index) {
                indicators.get(i).setImageDrawable(selectedDot);
            } else {
                indicators.get(i).setImageDrawable(normalDot);
            }
        }
    }

    /**
     * Copies the caller's list, so later changes to it do not reach the banner until setItems is
     * called again.
     */
    public void setItems(List<BannerItem> items) {
        this.items.clear();
        this.items.addAll(items);
        updateIndicators();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Every page's ImageView shares this listener, so the reported item comes from currentIndex,
     * not from the tapped view.
     */
    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, items.get(currentIndex), currentIndex);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height below 5 is read as a width-to-height ratio: width 900 with height 3
        // gives 300. Height 0 uses the default ratio 2, giving 450. Larger exact heights and other
        // modes pass through unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int mHeight = 2;
            if (height < 5) {
                // 高度小于5时作为宽高比例使用
                if (height != 0) {
                    mHeight = height;
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / mHeight, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // startAutoPlay clears any pending task first, so repeated visibility changes never queue
        // two timers.
        if (visibility == View.VISIBLE) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    /**
     * imageUrl is passed unchanged to Glide's load, so T is the image source type handed to Glide.
     */
    public static class BannerItem<T> implements Serializable {
        public String title;
        public String contentUrl;
        public T imageUrl;

        BannerItem() {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, BannerItem item, int position);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Tells ViewPager that no old page is still valid, so notifyDataSetChanged destroys
            // and recreates all pages.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView;
            // New ImageViews get FIT_XY and the click listener once; recycled ones keep them. The
            // banner's own background is shown as the placeholder while Glide loads.
            if (recycledViews.size() > 0) {
                imageView = (ImageView) recycledViews.remove(0);
            } else {
                imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setOnClickListener(Banner.this);
            }
            container.addView(imageView);
            RequestBuilder<Drawable> builder = Glide.with(Banner.this.getContext().getApplicationContext()).load(items.get(position).imageUrl);
            builder.apply(RequestOptions.placeholderOf(Banner.this.getBackground()));
            builder.into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            // Queued for reuse by the next instantiateItem.
            recycledViews.add(view);
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
            // Dragging pauses auto play. Reaching idle, including after an automatic page turn,
            // restarts the 3000 ms wait, so each page gets a full interval.
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    startAutoPlay();
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    stopAutoPlay();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps currentIndex and the dots on the page the user reached, so auto play continues
            // from there.
            setCurrentIndicator(position);
        }
    }

}
