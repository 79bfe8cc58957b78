package ha.gapps.game.vespadriver;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import events.AccelerometerListener;

import pages.Page;

public class GameView extends SurfaceView implements SurfaceHolder.Callback, AccelerometerListener {
    public  static float RATE = 0;
    public  static Context CTX = null;
    private Page page = null;
    private GameThread mThread = new GameThread(this);
    private float xSensor = 325, ySensor = 200;
    private int rotation = 0;

    public GameView(GameActivity context) {
        super(context);
        setKeepScreenOn(true);
        CTX = context;
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // Scale from a 650-wide layout to the screen, so a 1300 px wide display gives RATE 2.0.
        RATE = w / 650f;
        Log.v("MyDebug", "Rate = " + RATE);
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        page = new Page(getContext());
        // get the current display rotation
        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Read once, so a later rotation change keeps the old axis mapping.
        rotation = display.getRotation();
    }

    public void update() {
        page.update();
    }

    public void doDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        page.draw(canvas);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // at the moment we don't need to deal with it
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A Thread cannot be started twice, so a fresh GameThread is built each time the surface
        // is created.
        if (!mThread.isAlive()) {
            mThread = new GameThread(this);
            mThread.setRunning(true);
            mThread.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Signals the loop to stop and waits for the thread to exit, so a surface created again
        // right away starts a fresh loop.
        if (mThread.isAlive()) {
            mThread.setRunning(false);
            try {
                mThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        page.on_press(event);
        return true;
    }

    @Override
    public void onAccelerationChanged(float x, float y, float z) {
        // map the tilt axis to the horizontal position according to the display rotation
        switch (rotation) {
            case Surface.ROTATION_0:
                // Tilt is scaled by 200 and divided by RATE, so x = 1.5 on a RATE 2.0 screen gives
                // mouseXPos -150.
                page.mouseXPos = -x * 200 / RATE;
                break;
            case Surface.ROTATION_90:
                page.mouseXPos = -y * 200 / RATE;
                break;
            case Surface.ROTATION_180:
                page.mouseXPos = x * 200 / RATE;
                break;
            // Unknown rotation values also use the 270 mapping.
            case Surface.ROTATION_270:
            default:
                page.mouseXPos = y * 200 / RATE;
        }
    }

    @Override
    public void onShake(float force) {
        // at the moment we don't need to deal with it
    }

    public void destroy() {
        page.destroy();
    }
}
