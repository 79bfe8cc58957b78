package ha.gapps.game.vespadriver;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

//
// Thread cho phép thực thi chương trình SONG SONG (đa luồng)
//
public class GameThread extends Thread {
	// Số khung hình vẽ trong một giây (tối đa : 24 khung hình)
	// Điều đó có nghĩa là: Mỗi khung hình vẽ trong 1/24 giây
	// Nếu vẽ nhanh hơn, thread sẽ tạm ngừng (sleep).
	static final long FPS = 24;

	private GameView mySufaceView;
	// Biến hiệu chỉnh canvas!
	private SurfaceHolder mHolder;
	/**
	 * Checked once per pass, so clearing it lets the current frame finish before the loop exits.
	 */
	private volatile boolean running = false;

	public GameThread(GameView mySufaceView) {
		this.mySufaceView = mySufaceView;
		mHolder = this.mySufaceView.getHolder();
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		// Mỗi khung hình trong bao nhiêu mili giây (1000 / 24 = 41).
		long ticksPS = 1000 / FPS;
		long startTime;
		// ticksPS uses integer division, 1000 / 24 = 41 ms, so a frame taking 30 ms sleeps 11 ms
		// and one taking 50 ms still sleeps 10.
		long sleepTime;

		// Vòng lặp để Thread.start() bắt đầu chương trình
		while (running) {
			// Reset every pass so the finally block only unlocks a canvas locked in this pass;
			// lockCanvas can return null when the surface is not available.
			Canvas canvas = null;												
			// Thời điểm bệ đầu vẽ khung hình thứ N
			// Ví dụ khung hình 100 bắt đầu vẽ lúc : 2345567562 (mili giây)
			startTime = System.currentTimeMillis(); 

			// Cập nhật đối tượng trong game.
			mySufaceView.update();

			try {
				// Bắt đầu vẽ vào Canvas.
				canvas = mHolder.lockCanvas();

				// Mỗi Tick (Hồi chuông) chỉ cho phép một luồng
				// duy nhất hoạt động (tránh xung đột).
				synchronized (mHolder) {
					// Cho phép khoá Canvas phải khác NULL mới được vẽ (!=NULL).
					if (canvas != null) {
						// Vẽ đối tượng Game vào Canvas..
						mySufaceView.doDraw(canvas);
					}
				}
			} finally {
				// Kết thúc khoá Canvas, cho phép Thread khác "benefit" Canvas.
				if (canvas != null) {
					// Mở khoá ở finally{} đảm bảo code mở khoá sẽ luôn luôn được hoạt động.
					mHolder.unlockCanvasAndPost(canvas);
				}
			}

			// Thời gian còn lại của khung hình này
			sleepTime = ticksPS - (System.currentTimeMillis() - startTime);
			try {

				// Nếu sleepTime > 0 nghĩa là vẽ hoàn thành < ticksPS mili giây,
				// nghỉ phần thời gian còn lại.
				// Nếu sleepTime <= 0, vẫn nghỉ 10 mili giây rồi quay vòng lặp
				// để vẽ khung hình tiếp theo.
				if (sleepTime > 0) {
					// Nghỉ trong khoảng thời gian tính bằng (mili giây).
					sleep(sleepTime);
				} else {
					sleep(10);
				}
			} catch (Exception e) {}
		} // Quay vòng lặp để vẽ tiếp..
	}
}
