/*
 * Builds a clip with five titled frames, each wired through an inner Frame subclass whose init
 * calls one private handler; frames 1 to 3 call stop(), and frames 14 and 25 call gotoAndPlay with
 * "jump", the title of frame 2.
 */
package sprites;

import core.Frame;
import core.MovieClip;

public class Sprite127 extends MovieClip {

  public Sprite127(MovieClip parent) {
    super(parent);
    
    
    this.name = "Sprite127";
    
    // FRAMES
    frames = new Frame[26];
    // Size 26 lets index 25 fit; slot 0 and the gaps between the used indexes stay null.
    frames[ 1] = new Frame1(); frames[ 1].title = "idle";
    frames[ 2] = new Frame2(); frames[ 2].title = "jump";
    frames[ 3] = new Frame3(); frames[ 3].title = "fall";
    frames[14] = new Frame14(); frames[14].title = "trick1";
    frames[25] = new Frame25(); frames[25].title = "trick2";
  }

  class Frame1 extends Frame {public void init() { frame1(); }}
  class Frame14 extends Frame {public void init() { frame14(); }}
  class Frame2 extends Frame {public void init() { frame2(); }}
  class Frame25 extends Frame {public void init() { frame25(); }}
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

  private void frame14() {
    gotoAndPlay("jump");
}

  private void frame25() {
    gotoAndPlay("jump");
}


}
