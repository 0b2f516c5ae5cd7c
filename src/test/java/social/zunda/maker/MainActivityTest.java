/*
 * Uses Robolectric to check two things. The package's launch intent opens MainActivity, which the
 * manifest gives the launch theme. Once set up, the activity no longer shows the launch
 * background.
 */
package social.zunda.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchIntentStartsMainActivityOnNormalTheme() throws Exception {
		PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
		Intent launch = packages.getLaunchIntentForPackage("social.zunda.maker");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// The declared theme is the launch one, so the later check only passes if MainActivity
		// replaces it.
		assertEquals(R.style.LaunchTheme, packages.getActivityInfo(launch.getComponent(), 0).theme);

		// setup drives create, start and resume, so onCreate has already swapped the theme.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals("maker", activity.getTitle().toString());
		assertEquals(R.mipmap.ic_launcher, activity.getApplicationInfo().icon);
		TypedValue background = new TypedValue();
		activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
		// Resolving windowBackground through the live theme would still give launch_background had
		// the swap not happened.
		assertNotEquals(R.drawable.launch_background, background.resourceId);
	}
}
