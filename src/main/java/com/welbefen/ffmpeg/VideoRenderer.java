/*
 * Shows decoded I420 frames on a GLSurfaceView. renderYuv runs on the caller's thread: it copies
 * the three planes into direct buffers under the instance lock, then asks the view for a render.
 * onDrawFrame runs on the GL thread and, under the same lock, uploads the planes as three
 * luminance textures. It then draws a full-screen quad whose fragment shader converts to RGB.
 * onSurfaceCreated builds the program and textures that onDrawFrame uses.
 */
package com.welbefen.ffmpeg;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the decoder's I420 frames (FfmpegTest's Y, U and V buffers) on a GLSurfaceView with
 * OpenGL ES 2: three luminance textures, converted to RGB in the fragment shader.
 */
public class VideoRenderer implements GLSurfaceView.Renderer {

    /**
     * Passes clip-space positions through unchanged and forwards each corner's texture coordinate
     * to the fragment shader.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTexCoord;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vTexCoord = aTexCoord;\n"
                    + "}\n";

    /**
     * Applies BT.601 limited-range conversion. Luma loses the 16/256 offset (0.0625) and is scaled
     * by 1.164, and chroma is centred by subtracting 0.5. A Y sample of exactly 0.0625 with both
     * chroma samples at 0.5 gives black.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "uniform sampler2D yTex;\n"
                    + "uniform sampler2D uTex;\n"
                    + "uniform sampler2D vTex;\n"
                    + "void main() {\n"
                    + "  float y = 1.164 * (texture2D(yTex, vTexCoord).r - 0.0625);\n"
                    + "  float u = texture2D(uTex, vTexCoord).r - 0.5;\n"
                    + "  float v = texture2D(vTex, vTexCoord).r - 0.5;\n"
                    + "  gl_FragColor = vec4(y + 1.596 * v, y - 0.391 * u - 0.813 * v, y + 2.018 * u, 1.0);\n"
                    + "}\n";

    /**
     * Corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right) cover the
     * whole viewport with two triangles.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * The t axis is flipped so row 0 of the frame lands at the top of the screen: the bottom-left
     * vertex samples t = 1.
     */
    private static final float[] TEX_COORDS = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    /** Told on the GL thread after each drawn frame; may be null. */
    private final Runnable frameListener;
    private final GLSurfaceView view;
    /**
     * Starts at the constructor's size and is replaced by onSurfaceChanged. onDrawFrame reads it
     * under the lock.
     */
    private int viewWidth;
    private int viewHeight;
    private int frameWidth;
    private int frameHeight;
    /**
     * The planes stay null until the first frame arrives, and until then onDrawFrame only clears.
     * They are replaced and read only while holding this object's lock.
     */
    private ByteBuffer y;
    private ByteBuffer u;
    private ByteBuffer v;
    /**
     * Indexed by texture unit: 0 is Y, 1 is U, 2 is V. upload relies on this order.
     */
    private final int[] textures = new int[3];
    private int program;
    private final FloatBuffer vertexBuffer = floats(VERTICES);
    private final FloatBuffer texBuffer = floats(TEX_COORDS);

    public VideoRenderer(Runnable frameListener, GLSurfaceView view, int width, int height) {
        this.frameListener = frameListener;
        this.view = view;
        this.viewWidth = width;
        this.viewHeight = height;
    }

    /** The size of the decoded frames, from the decoder's first frame. */
    public synchronized void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
        // I420 chroma planes are half width and half height, a quarter of the luma size. At
        // 640x480 that is 307200 bytes for Y and 76800 each for U and V.
        y = ByteBuffer.allocateDirect(width * height);
        u = ByteBuffer.allocateDirect(width * height / 4);
        v = ByteBuffer.allocateDirect(width * height / 4);
    }

    /** Copies one decoded frame and asks the view to draw it. */
    public void renderYuv(ByteBuffer yPlane, ByteBuffer uPlane, ByteBuffer vPlane, int width, int height) {
        synchronized (this) {
            // Reallocates on the first frame or on a size change. Holding the lock keeps
            // onDrawFrame from pairing new sizes with old buffers; setFrameSize re-enters the same
            // lock.
            if (y == null || width != frameWidth || height != frameHeight) {
                setFrameSize(width, height);
            }
            copy(yPlane, y, width * height);
            copy(uPlane, u, width * height / 4);
            copy(vPlane, v, width * height / 4);
        }
        // Called outside the lock because it only schedules onDrawFrame on the GL thread.
        view.requestRender();
    }

    private static void copy(ByteBuffer from, ByteBuffer to, int length) {
        // The duplicate leaves the caller's position and limit untouched. Capping the limit at
        // length keeps put from overflowing the destination, which was allocated at exactly
        // length.
        ByteBuffer src = from.duplicate();
        src.clear();
        src.limit(Math.min(length, src.capacity()));
        to.clear();
        to.put(src);
        // Flip leaves position 0 and the limit at the copied count, so glTexImage2D reads from the
        // first byte.
        to.flip();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // onSurfaceCreated runs each time a GL context is created, so the program and textures are
        // rebuilt here rather than kept from an earlier context.
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        GLES20.glGenTextures(3, textures, 0);
        for (int texture : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Clamp-to-edge wrapping with non-mipmap filtering is what GLES2 requires for
            // non-power-of-two textures such as 640x480.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        synchronized (this) {
            if (y == null) {
                return;
            }
            // The viewport is set from the latest size on every frame.
            GLES20.glViewport(0, 0, viewWidth, viewHeight);
            GLES20.glUseProgram(program);
            // The upload happens inside the lock because renderYuv may swap or refill these
            // buffers at any moment.
            upload(0, "yTex", y, frameWidth, frameHeight);
            upload(1, "uTex", u, frameWidth / 2, frameHeight / 2);
            upload(2, "vTex", v, frameWidth / 2, frameHeight / 2);
        }
        // Attribute locations are looked up on every frame, which is valid for whichever program
        // is current.
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Runs on the GL thread once the draw call is issued.
        if (frameListener != null) {
            frameListener.run();
        }
    }

    private void upload(int unit, String name, ByteBuffer plane, int width, int height) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[unit]);
        // Rows are tightly packed. The default alignment of 4 would misread planes whose width is
        // not a multiple of 4, such as a 90-pixel chroma row.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        // The full image is re-specified on every frame, so a size change needs no separate
        // texture resize.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
        // Points the named sampler uniform at the same unit the plane was bound to.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, name), unit);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floats(float[] values) {
        // Each float takes 4 bytes, in native byte order, which is how GL reads client arrays.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // The position is reset to 0 so glVertexAttribPointer reads from the first value.
        buffer.put(values).position(0);
        return buffer;
    }
}
