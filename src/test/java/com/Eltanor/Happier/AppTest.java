/*
 * Robolectric tests that check the app's manifest entries and resources against the generated R
 * class, all through one Application from RuntimeEnvironment.
 */
package com.Eltanor.Happier;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	android.app.Application app = RuntimeEnvironment.getApplication();

	@Test
	public void manifestShowsAndThemesTheApp() {
		var info = app.getApplicationInfo();
		assertEquals("Happier", info.loadLabel(app.getPackageManager()));
		assertArrayEquals(new int[] {R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector}, new int[] {info.icon, info.banner, info.theme});
	}

	@Test
	public void everyIdInRReachesItsResource() throws Exception {
		for (var c : R.class.getClasses())
			for (var f : c.getFields())
				if (c != R.styleable.class)
					assertEquals(f.getName(), app.getResources().getResourceEntryName(f.getInt(null)).replace('.', '_'));
		String s = "";
		for (int t : new int[] {R.style.UnityThemeSelector, R.style.UnityThemeSelector_Translucent, R.style.Theme_IAPTheme}) {
			var a = app.obtainStyledAttributes(t, new int[] {android.R.attr.windowFullscreen, android.R.attr.windowIsTranslucent});
			// getString returns null for an attribute the theme leaves unset, so each theme adds
			// two words; the first gives "true" then "null".
			s += a.getString(0) + a.getString(1);
		}
		assertEquals("truenulltruetruefalsetrue", s);
		// A built attribute set checks that the AdsAttrs array and index reach the custom adSizes
		// attribute.
		var ad = Robolectric.buildAttributeSet().addAttribute(R.attr.adSizes, "b").build();
		assertEquals("b", app.obtainStyledAttributes(ad, R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adSizes));
	}
}
