package ha.gapps.game.vespadriver;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class GameActivityTest extends GameTestBase {
	@Test
	public void startReachesTheMenuWithTheBannerShown() {
		tick(4);
		assertEquals(47, page._currentframe);
		assertEquals("menu", page.currFrame.title);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}
}
