/*
 * Reads the app's Resources under Robolectric. One test walks every nested class of R by
 * reflection; the other checks the app name, both launcher icons and the launch theme.
 */
package social.zunda.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void everyIdOfRNamesItsOwnResource() throws Exception {
		int count = 0;
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getDeclaredFields()) {
				String name = "social.zunda.maker:" + type.getSimpleName() + "/" + field.getName();
				// getInt(null) reads each static id, whose name must come back as
				// package:type/entry, such as social.zunda.maker:string/app_name.
				assertEquals(name, res.getResourceName(field.getInt(null)));
				count++;
			}
		}
		// Adding or removing any resource breaks this count of eight.
		assertEquals(8, count);
	}

	@Test
	public void resourcesHoldWhatTheAppShows() {
		assertEquals("maker", res.getString(R.string.app_name));
		for (int icon : new int[] {R.mipmap.ic_launcher, R.mipmap.ic_launcher_round}) {
			// The casts fail unless both icons are adaptive with a solid color background.
			AdaptiveIconDrawable drawable = (AdaptiveIconDrawable) res.getDrawable(icon, null);
			assertEquals(res.getColor(R.color.ic_launcher_background, null), ((ColorDrawable) drawable.getBackground()).getColor());
		}
		Resources.Theme theme = res.newTheme();
		theme.applyStyle(R.style.LaunchTheme, true);
		TypedValue value = new TypedValue();
		assertTrue(theme.resolveAttribute(android.R.attr.windowBackground, value, true));
		// A fresh theme with LaunchTheme applied must resolve windowBackground to the launch
		// drawable.
		assertEquals(R.drawable.launch_background, value.resourceId);
	}
}
