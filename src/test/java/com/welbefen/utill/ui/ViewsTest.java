/*
 * Builds each view or adapter directly against a plain Activity and inspects it through a private
 * field, child order or a Robolectric shadow, without drawing anything. The circle, crop, title
 * bar and camera preview tests each look at one view. The image grid test lays out a RecyclerView
 * by hand at 800 by 800 so its children exist, deletes a picture and checks that the add cell
 * comes back.
 */
package com.welbefen.utill.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.welbefen.community.complaint.ui.GridImageAdapter;
import com.welbefen.electrical.scan.CameraPreview;
import com.welbefen.myutill.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Views and adapters that no screen shows yet: each can be built, and shows what it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own activity,
     * used as context and as the grid's host.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Reads the private circlePaint to learn the colour the circle would draw with.
     */
    private static int circleColour(CircleView circle) throws Exception {
        Field field = CircleView.class.getDeclaredField("circlePaint");
        field.setAccessible(true);
        return ((Paint) field.get(circle)).getColor();
    }

    @Test
    public void circleOpensInItsColourAndOneWithTextTogglesOnATap() throws Exception {
        CircleView plain = new CircleView(activity, null);
        plain.setOpen(true);
        // A circle built with no attributes opens in red.
        assertEquals(Color.RED, circleColour(plain));

        CircleView day = new CircleView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circleText, "一").addAttribute(R.attr.circleColor, "#ff00ff00").build());
        // A circle with text starts grey rather than in its configured colour.
        assertEquals(Color.GRAY, circleColour(day));
        // A lone ACTION_UP at (1,1), with no ACTION_DOWN before it, is enough to toggle the
        // circle.
        day.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // After the tap the circle takes the colour given in circleColor, 0xff00ff00.
        assertEquals(0xff00ff00, circleColour(day));
    }

    @Test
    public void cropViewCutsTheSquareUnderItsHole() {
        ScropView crop = new ScropView(activity, null);
        crop.setBitmap(Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888));
        Bitmap cut = crop.getScropBitmap();
        // A 1200 by 800 bitmap gives a cut of 240 by 240.
        assertEquals(240, cut.getWidth());
        assertEquals(240, cut.getHeight());
    }

    @Test
    public void titleBarShowsItsTitleAndACustomView() {
        TitleBarLayout bar = new TitleBarLayout(activity);
        bar.setDefaultTitle("标题");
        // The default title is a Button at child 0, while a custom title view goes inside the
        // container at child 1.
        assertEquals("标题", ((Button) bar.getChildAt(0)).getText().toString());
        TextView custom = new TextView(activity);
        bar.setTitle(custom);
        assertSame(custom, ((ViewGroup) bar.getChildAt(1)).getChildAt(0));
    }

    @Test
    public void scanPreviewHandsItsSurfaceToTheCamera() {
        // Camera.open returns a camera backed by a Robolectric shadow, so the preview display can
        // be read back afterwards.
        Camera camera = Camera.open();
        CameraPreview preview = new CameraPreview(activity, camera, null, null);
        ShadowSurfaceView.FakeSurfaceHolder holder = (ShadowSurfaceView.FakeSurfaceHolder) preview.getHolder();
        // The preview registers itself as its holder's callback while it is being built.
        assertTrue(holder.getCallbacks().contains(preview));
        preview.surfaceCreated(holder);
        // The stand-in surface holder has no Surface, so a change leaves the preview as it is.
        preview.surfaceChanged(holder, 0, 640, 480);
        // surfaceCreated is what handed the holder to the camera, and the later change did not
        // replace it.
        assertSame(holder, shadowOf(camera).getPreviewDisplay());
        camera.release();
    }

    @Test
    public void imageGridGetsItsAddCellBackWhenAFullGridLosesAPicture() {
        // Two pictures with a limit of 2 fill the grid, so no add cell is shown and the grid has
        // two children.
        List<LocalMedia> pictures = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            LocalMedia picture = new LocalMedia();
            picture.setPath("/sdcard/" + i + ".jpg");
            pictures.add(picture);
        }
        final AtomicBoolean add = new AtomicBoolean();
        RecyclerView grid = new RecyclerView(activity);
        // With no item animator, a removed cell is gone after the next layout instead of lingering
        // while it animates out.
        grid.setItemAnimator(null);
        grid.setLayoutManager(new GridLayoutManager(activity, 4));
        grid.setAdapter(new GridImageAdapter(activity, pictures, 2, new GridImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                add.set(true);
            }
        }));
        activity.setContentView(grid);
        // The grid is measured and laid out by hand, because nothing in the test lays out the
        // activity's window.
        layOut(grid);
        assertEquals(2, grid.getChildCount());

        // The delete button of the first cell removes that picture from the very list given to the
        // adapter, as the size check below shows.
        grid.getChildAt(0).findViewById(com.welbefen.community.complaint.ui.R.id.ll_del).performClick();
        layOut(grid);
        assertEquals(1, pictures.size());
        // Still two children: the remaining picture, then the add cell that came back.
        assertEquals(2, grid.getChildCount());
        // The image view of the add cell, at child 1, is what calls onAddClick.
        grid.getChildAt(1).findViewById(com.welbefen.community.complaint.ui.R.id.image).performClick();
        assertTrue(add.get());
    }

    private static void layOut(RecyclerView grid) {
        // An exact 800-pixel spec in both directions; with four columns, each cell is 200 pixels
        // wide.
        int size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        grid.measure(size, size);
        grid.layout(0, 0, 800, 800);
    }
}
