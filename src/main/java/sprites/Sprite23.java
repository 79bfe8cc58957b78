/*
 * Has a single frame whose init hook sets the private field hLevel to 20.
 */
package sprites;

import core.Frame;
import core.MovieClip;

public class Sprite23 extends MovieClip {

  /**
   * Stays at the int default 0 until frame 1's init hook runs.
   */
  private int hLevel;

  public Sprite23(MovieClip parent) {
    super(parent);
    
    
    // FRAMES
    frames = new Frame[2];
    frames[1] = new Frame1();
  }

  class Frame1 extends Frame {public void init() { frame1(); }}

  private void frame1() {
    hLevel = 20;
  }


}
