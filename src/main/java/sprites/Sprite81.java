/*
 * Has one frame, whose init hook calls stop().
 */
package sprites;

import core.Frame;
import core.MovieClip;

public class Sprite81 extends MovieClip {

  public Sprite81(MovieClip parent) {
    super(parent);
    
    
    // FRAMES
    frames = new Frame[2];
    frames[1] = new Frame1();
  }

  class Frame1 extends Frame {public void init() { frame1(); }}

  private void frame1() {
    stop();
  }


}
