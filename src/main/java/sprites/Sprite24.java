/*
 * Has a single frame whose init hook sets the private flag isFruit to true.
 */
package sprites;

import core.Frame;
import core.MovieClip;

public class Sprite24 extends MovieClip {

  /**
   * Holds false, the boolean default, until frame 1's init hook runs.
   */
  private boolean isFruit;

  public Sprite24(MovieClip parent) {
    super(parent);
    
    
    // FRAMES
    frames = new Frame[2];
    frames[1] = new Frame1();
  }

  class Frame1 extends Frame {public void init() { frame1(); }}

  private void frame1() {
    isFruit = true;
  }


}
