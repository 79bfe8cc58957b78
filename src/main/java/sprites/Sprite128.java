/*
 * Sets up three untitled frames whose init hooks each call stop().
 */
package sprites;

import core.Frame;
import core.MovieClip;

public class Sprite128 extends MovieClip {

  public Sprite128(MovieClip parent) {
    super(parent);
    
    
    // FRAMES
    frames = new Frame[4];
    // No titles are set, so code in this file cannot name these frames.
    frames[1] = new Frame1();
    frames[2] = new Frame2();
    frames[3] = new Frame3();
  }

  class Frame1 extends Frame {public void init() { frame1(); }}
  class Frame2 extends Frame {public void init() { frame2(); }}
  class Frame3 extends Frame {public void init() { frame3(); }}

  private void frame1() {
    stop();
  }

  private void frame2() {
    stop();
  }

  private void frame3() {
    stop();
  }


}
