/*
 * Holds seven frames; the init hook of frame 1 draws random(6) and calls gotoAndStop on one of
 * frames 2 to 7, and each of those frames calls stop() in its own init hook.
 */
package sprites;

import core.Frame;
import core.MovieClip;

public class Sprite172 extends MovieClip {

  public Sprite172(MovieClip parent) {
    super(parent);
    
    
    // FRAMES
    frames = new Frame[8];
    frames[1] = new Frame1();
    frames[2] = new Frame2();
    frames[3] = new Frame3();
    frames[4] = new Frame4();
    frames[5] = new Frame5();
    frames[6] = new Frame6();
    frames[7] = new Frame7();
  }

  class Frame1 extends Frame {public void init() { frame1(); }}
  class Frame2 extends Frame {public void init() { frame2(); }}
  class Frame3 extends Frame {public void init() { frame3(); }}
  class Frame4 extends Frame {public void init() { frame4(); }}
  class Frame5 extends Frame {public void init() { frame5(); }}
  class Frame6 extends Frame {public void init() { frame6(); }}
  class Frame7 extends Frame {public void init() { frame7(); }}

  private void frame1() {
    // Each value 0 to 5 maps to frame variant + 2, so 3 goes to frame 5; a value outside that
    // range matches no branch and no jump is made.
    int variant = random(6);

    if (variant == 0) {
      gotoAndStop(2);
    }

    if (variant == 1) {
      gotoAndStop(3);
    }

    if (variant == 2) {
      gotoAndStop(4);
    }

    if (variant == 3) {
      gotoAndStop(5);
    }

    if (variant == 4) {
      gotoAndStop(6);
    }

    if (variant == 5) {
      gotoAndStop(7);
    }
  }

  private void frame2() {
    stop();
  }

  private void frame3() {
    stop();
  }

  private void frame4() {
    stop();
  }

  private void frame5() {
    stop();
  }

  private void frame6() {
    stop();
  }

  private void frame7() {
    stop();
  }


}
